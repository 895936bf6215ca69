// Stand-in for the measurement SDK's session manager: its timer m.
package s1;

public class j1_2 extends C_2 {
    public final l1_2 m = new l1_2();

    public j1_2(k0_2 owner) {
        super(owner);
    }
}
