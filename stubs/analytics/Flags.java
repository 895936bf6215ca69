// Stand-in for Firebase Analytics' feature flags: the flags named at construction are on.
package analytics;

import java.util.Set;

public final class Flags {
    public static final String sessionReset = "session_reset";

    private final Set<String> enabled;

    public Flags(String... enabled) {
        this.enabled = Set.of(enabled);
    }

    public boolean isFeatureEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
