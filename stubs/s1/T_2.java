// Stand-in for the measurement SDK's upload alarm, which needs no init.
package s1;

public class T_2 {
    public T_2(y1_2 controller) {
    }
}
