// Stand-in for the measurement SDK's session id component (its checks are done by the caller).
package F;

public class k_2 extends s1.C_2 {
    public k_2(s1.k0_2 owner) {
        super(owner);
    }
}
