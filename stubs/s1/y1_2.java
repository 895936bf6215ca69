// Stand-in for the measurement SDK's upload controller: components (z made, A initialized), queued work x, apps v, properties w.
package s1;

import java.util.ArrayList;
import java.util.HashMap;

public class y1_2 {
    public final k0_2 o;
    public final d0_2 a;
    public final HashMap<String, E1_2> v = new HashMap<>();
    public final HashMap<String, e_2> w = new HashMap<>();
    public ArrayList<Runnable> x;
    public Z_2 s;
    public j_2 k;
    public T_2 l;
    public r1_2 m;
    public G1_2 n;
    public T0_2 p;
    public i1_2 q;
    public boolean u;
    public int z, A;

    public y1_2(k0_2 owner, d0_2 metadata) {
        o = owner;
        a = metadata;
    }

    public static void t(j_2 component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.b) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public void U() {
        if (!u) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public h0_2 zzl() {
        return o.r;
    }

    public K_2 zzj() {
        return o.q;
    }

    public clock.WallClock zzb() {
        return new clock.WallClock();
    }

    public f_2 L() {
        return o.o;
    }

    public E1_2 G(String packageName) {
        return v.get(packageName);
    }

    /**
     * The app argument is ignored, and the property is kept only in this map under a/c.a, whereas
     * the measurement SDK writes user properties to its local database.
     */
    public void D(e_2 property, E1_2 app) {
        w.put(property.a + "/" + property.c.a, property);
    }

    public void q(e_2 property, E1_2 app) {
        w.remove(property.a + "/" + property.c.a);
    }

    public void W() {
        while (x != null && !x.isEmpty()) {
            x.remove(0).run();
        }
    }

    public void A() {
        W();
    }
}
