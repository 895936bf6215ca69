// Stand-in for the measurement SDK's session timer: O() starts it.
package measurement;

public class SessionTimer {
    public long a;

    public void O() {
        a = System.currentTimeMillis();
    }
}
