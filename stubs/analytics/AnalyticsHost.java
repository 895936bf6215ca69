// Stand-in for the Firebase Analytics host object: its log and whether collection is enabled.
package analytics;

public final class AnalyticsHost {
    public final AnalyticsLog log;
    private final boolean enabled;

    public AnalyticsHost(AnalyticsLog log, boolean enabled) {
        this.log = log;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void ensureReady(AnalyticsLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
