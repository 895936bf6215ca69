// Stand-in for Firebase Analytics' session tracker: its host, preferences, event logger and flags, bound to the thread that made it.
package analytics;

import clock.WallClock;

public final class SessionTracker {
    public final AnalyticsHost host;
    private final AppPreferences prefs;
    private final EventLogger events;
    private final Flags config;
    private final WallClock clock = new WallClock();
    private final Thread worker = Thread.currentThread();
    public int expiredSessions;

    public SessionTracker(AnalyticsHost host, AppPreferences prefs, EventLogger events, Flags config) {
        this.host = host;
        this.prefs = prefs;
        this.events = events;
        this.config = config;
    }

    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Called on the wrong thread");
        }
    }

    // Nothing to initialise: the tracker is ready once made.
    public void checkInitialized() {
    }

    public AppPreferences prefs() {
        return prefs;
    }

    public WallClock zzb() {
        return clock;
    }

    public AnalyticsLog zzj() {
        return host.log;
    }

    public EventLogger events() {
        return events;
    }

    public Flags config() {
        return config;
    }

    public SessionTracker lifecycle() {
        return this;
    }

    public void onSessionExpired() {
        expiredSessions++;
    }
}
