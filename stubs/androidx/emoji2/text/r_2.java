// Stand-in for the measurement SDK's stored string: one key of a preferences file (h(null) removes it).
package androidx.emoji2.text;

import android.content.SharedPreferences;

public class r_2 {
    final SharedPreferences c;
    final String d;

    public r_2(SharedPreferences prefs, String key) {
        c = prefs;
        d = key;
    }

    public String g() {
        return c.getString(d, null);
    }

    public void h(String v) {
        c.edit().putString(d, v).apply();
    }
}
