// Stand-in for the measurement SDK's upload scheduler, which needs no init.
package s1;

public class Z_2 {
    public Z_2(y1_2 controller) {
    }
}
