// Stand-in for the measurement SDK's component base: owner a (counts it in M), init flags b (l()) and c (r()), each init counted in O.
package s1;

import android.content.Context;

public class C_2 implements t0_2 {
    public final k0_2 a;
    public boolean b, c;

    public C_2(k0_2 owner) {
        a = owner;
        owner.M++;
    }

    public void r() {
        if (c) {
            throw new IllegalStateException("Can't initialize twice");
        }
        a.O.incrementAndGet();
        c = true;
    }

    public void l() {
        if (b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        a.O.incrementAndGet();
        b = true;
    }

    public void q() {
        if (!c) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void j() {
        a.r.j();
    }

    public Context zza() {
        return a.a;
    }

    /**
     * Each call gives a new clock, whereas the SDK's components hand out their owner's shared
     * clock.
     */
    public clock.WallClock zzb() {
        return new clock.WallClock();
    }

    public f_2 zzd() {
        return a.o;
    }

    public K_2 zzj() {
        return a.q;
    }

    public h0_2 zzl() {
        return a.r;
    }

    public f_2 f() {
        return a.o;
    }

    public W_2 h() {
        return a.p;
    }

    public D1_2 i() {
        return a.t;
    }

    public G_2 k() {
        return a.j();
    }

    public Y0_2 o() {
        return a.l();
    }

    public measurement.SessionIdComponent p() {
        return a.y;
    }
}
