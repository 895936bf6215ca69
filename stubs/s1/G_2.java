// Stand-in for the measurement SDK's app ids: gmp (y) and admob (u) ids from the manifest's meta-data, app instance id x.
package s1;

import android.os.Bundle;

public class G_2 extends C_2 {
    public long p, w;
    public String u, x, y;

    public G_2(k0_2 owner) {
        super(owner);
        owner.M++; // it has two init steps: r() and the startup's
    }

    public void w() {
        Bundle meta = f().b;
        y = meta.getString("google_app_id");
        u = meta.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String t() {
        q();
        return y;
    }

    public String u() {
        return y;
    }

    public void v() {
        w = System.currentTimeMillis();
    }
}
