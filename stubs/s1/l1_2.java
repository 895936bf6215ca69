// Stand-in for the measurement SDK's session timer: O() starts it.
package s1;

public class l1_2 {
    public long a;

    public void O() {
        a = System.currentTimeMillis();
    }
}
