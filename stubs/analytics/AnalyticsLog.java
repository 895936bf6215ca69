// Stand-in for the Firebase Analytics log: error and verbose channels written to logcat and kept in lines.
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsLog {
    public final List<String> lines = new ArrayList<>();
    public final Channel error = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            lines.add(message);
            Log.println(priority, "FA", message);
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
