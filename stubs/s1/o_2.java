// Stand-in for the measurement SDK's device info component: only its init step (l()).
package s1;

public class o_2 extends C_2 {
    public o_2(k0_2 owner) {
        super(owner);
    }
}
