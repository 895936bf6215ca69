// Stand-in for the Firebase Realtime Database error: why a read failed.
package y2;

public final class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}
