// Stand-in for the measurement SDK's stored long: one key of a preferences file.
package s1;

import android.content.SharedPreferences;

public class X_2 {
    final SharedPreferences c;
    final String d;

    public X_2(SharedPreferences prefs, String key) {
        c = prefs;
        d = key;
    }

    public long a() {
        return c.getLong(d, 0);
    }

    public void b(long v) {
        c.edit().putLong(d, v).apply();
    }
}
