// Stand-in for the measurement SDK's TCF re-read: a delayed task that has the scion read the TCF values.
package s1;

public class J0_2 extends m_2 {
    final F0_2 d;

    public J0_2(F0_2 scion, k0_2 owner, int kind) {
        super(owner);
        d = scion;
    }

    @Override
    public void c() {
        d.O();
    }
}
