// Stand-in for Play services' package manager wrapper: c() tells whether the app runs as an instant app.
package i1;

import android.content.Context;

public class c_2 {
    final Context b;

    c_2(Context context) {
        b = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public boolean c() {
        return b.getPackageManager().isInstantApp();
    }
}
