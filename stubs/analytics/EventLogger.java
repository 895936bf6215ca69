// Stand-in for Firebase Analytics' event logger: keeps the logged events and user properties (no delivery).
package analytics;

import android.os.Bundle;

import clock.WallClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLogger {
    public record Event(String origin, String name, Bundle params, long timeMillis) {
    }

    public final AnalyticsHost host;
    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    private final WallClock clock = new WallClock();

    public EventLogger(AnalyticsHost host) {
        this.host = host;
    }

    public WallClock zzb() {
        return clock;
    }

    public void logEvent(String origin, String name, Bundle params, long timeMillis) {
        events.add(new Event(origin, name, params, timeMillis));
    }

    // The two flags (default parameters, consent check) only matter for delivery, which this stand-in does not do.
    public void logEventWithFlags(String origin, String name, Bundle params, boolean addDefaults, boolean checkConsent, long timeMillis) {
        logEvent(origin, name, params, timeMillis);
    }

    public void setUserProperty(String origin, String name, Object value, long timeMillis) {
        userProperties.put(name, value);
    }
}
