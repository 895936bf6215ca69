// Stand-in for the measurement SDK's session manager: its timer m.
package s1;

import measurement.SessionTimer;

public class j1_2 extends C_2 {
    public final SessionTimer m = new SessionTimer();

    public j1_2(k0_2 owner) {
        super(owner);
    }
}
