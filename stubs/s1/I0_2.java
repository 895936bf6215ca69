// Stand-in for the measurement SDK's TCF listener: a change to an IABTCF_ value schedules the scion's re-read (B).
package s1;

import android.content.SharedPreferences;

public class I0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public F0_2 a;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            a.B.b(500);
        }
    }
}
