// Stand-in for the measurement SDK's session id component (its checks are done by the caller).
package measurement;

public class SessionIdComponent extends s1.C_2 {
    public SessionIdComponent(s1.k0_2 owner) {
        super(owner);
    }
}
