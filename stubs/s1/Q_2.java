// Stand-in for the measurement SDK's stored flag: one key of a preferences file.
package s1;

import android.content.SharedPreferences;

public class Q_2 {
    final SharedPreferences c;
    final String d;

    public Q_2(SharedPreferences prefs, String key) {
        c = prefs;
        d = key;
    }

    public void a(boolean v) {
        c.edit().putBoolean(d, v).apply();
    }
}
