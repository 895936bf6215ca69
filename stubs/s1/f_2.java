// Stand-in for the measurement SDK's config: the flags that are on (a), the manifest's meta-data (b), the debug app (k).
package s1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashSet;

public class f_2 {
    public final HashSet<v_2> a = new HashSet<>();
    public final Bundle b;
    public final String c;
    public String k;
    public d0_2 l;

    public f_2(Context ctx) {
        c = ctx.getPackageName();
        Bundle meta = null;
        try {
            meta = ctx.getPackageManager().getApplicationInfo(c, PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
        }
        b = meta == null ? new Bundle() : meta;
    }

    public boolean u(String appId, v_2 flag) {
        return a.contains(flag);
    }

    public Boolean t(String key) {
        return b.containsKey(key) ? b.getBoolean(key) : null;
    }

    public y0_2 r(String key) {
        return w0_2.g(t(key));
    }

    // Whether this runs inside Play services itself, where the app-side checks don't apply.
    public boolean y() {
        return "com.google.android.gms".equals(c);
    }
}
