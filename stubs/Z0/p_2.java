// Stand-in for Play services' IPC failure.
package Z0;

public class p_2 extends Exception {
    public p_2(String message, Throwable cause) {
        super(message, cause);
    }
}
