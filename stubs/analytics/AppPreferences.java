// Stand-in for Firebase Analytics' stored preferences: the session values and the session timeout.
package analytics;

public final class AppPreferences {
    public final Pref<Long> lastActivity = new Pref<>(0L);
    public final Pref<Long> sessionId = new Pref<>(0L);
    public final Pref<Boolean> newSessionPending = new Pref<>(false);
    public final Pref<String> referrer = new Pref<>(null);
    private final long sessionTimeoutMillis;

    public AppPreferences(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    // A session expires once more than the timeout has passed since the last activity.
    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastActivity.get() > sessionTimeoutMillis;
    }

    public static final class Pref<T> {
        private T value;

        Pref(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
