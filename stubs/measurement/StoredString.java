// Stand-in for the measurement SDK's stored string: one key of a preferences file (h(null) removes it).
package measurement;

import android.content.SharedPreferences;

public class StoredString {
    final SharedPreferences c;
    final String d;

    public StoredString(SharedPreferences prefs, String key) {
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
