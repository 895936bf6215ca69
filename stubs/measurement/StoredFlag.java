// Stand-in for the measurement SDK's stored flag: one key of a preferences file.
package measurement;

import android.content.SharedPreferences;

public class StoredFlag {
    final SharedPreferences c;
    final String d;

    public StoredFlag(SharedPreferences prefs, String key) {
        c = prefs;
        d = key;
    }

    public void a(boolean v) {
        c.edit().putBoolean(d, v).apply();
    }
}
