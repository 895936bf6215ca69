// Stand-in for Firebase Analytics' event dispatcher: its host, its event logger and the worker handler events are posted to.
package analytics;

import android.os.Handler;

public final class EventDispatcher {
    public final AnalyticsHost host;
    public final EventLogger logger;
    private final Handler worker;

    public EventDispatcher(AnalyticsHost host, EventLogger logger, Handler worker) {
        this.host = host;
        this.logger = logger;
        this.worker = worker;
    }

    public Handler zzl() {
        return worker;
    }
}
