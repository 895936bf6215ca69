// Stand-in for the websocket client's error.
package M2;

public class d_2 extends Exception {
    public d_2(Throwable cause) {
        super(cause);
    }
}
