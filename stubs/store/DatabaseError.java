// Stand-in for the Firebase Realtime Database error: why a read failed.
package store;

public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
