// Stand-in for the measurement SDK's consent state: c() and d() tell whether ad and analytics storage are granted.
package s1;

public class C0_2 {
    public final k0_2 a;

    public C0_2(k0_2 owner) {
        a = owner;
    }

    public boolean c() {
        return a.p.v().i(v0_2.AD_STORAGE);
    }

    public boolean d() {
        return a.p.v().i(v0_2.ANALYTICS_STORAGE);
    }
}
