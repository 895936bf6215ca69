// Stand-in for the measurement SDK's measurement: context, components, startup state (M init steps due, O done, F started).
package s1;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class k0_2 implements t0_2 {
    public final Context a;
    public String b;
    public final K_2 q = new K_2();
    public final h0_2 r = new h0_2();
    public final f_2 o;
    public final W_2 p;
    public final j1_2 s;
    public final D1_2 t;
    public final F0_2 x;
    public final measurement.SessionIdComponent y;
    public I_2 B;
    public Y0_2 C;
    public o_2 D;
    public G_2 E;
    public boolean F;
    public int M;
    public final AtomicInteger O = new AtomicInteger();
    public final long P = System.currentTimeMillis();

    public k0_2(Context context) {
        a = context;
        o = new f_2(context);
        t = new D1_2(this);
        p = new W_2(this);
        x = new F0_2(this);
        x.r();
        s = new j1_2(this);
        s.r();
        y = new measurement.SessionIdComponent(this);
        y.r();
    }

    public static void b(C_2 component) {
        d(component);
        if (!component.c) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void c(C_2 component) {
        d(component);
        if (!component.b) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public G_2 j() {
        b(E);
        return E;
    }

    public Y0_2 l() {
        b(C);
        return C;
    }

    public void m() {
        r.j();
    }

    // Collection is on unless measurement_enabled was stored as false.
    public boolean e() {
        // This reads only the stored flag, defaulting to on. The SDK's check also weighs the
        // manifest's deactivation settings and consent.
        return p.t().getBoolean("measurement_enabled", true);
    }

    // Uploading is possible with both permissions and, outside instant apps and Play services, the receiver and service.
    public boolean f() {
        return t.l0("android.permission.INTERNET") && t.l0("android.permission.ACCESS_NETWORK_STATE")
                && (com.google.android.gms.common.wrappers.PackageManagerWrapper.of(a).isInstantApp() || o.y() || D1_2.P(a) && D1_2.i0(a));
    }

    public f_2 zzd() {
        return o;
    }

    public h0_2 zzl() {
        return r;
    }
}
