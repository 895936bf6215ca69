// Stand-in for the measurement SDK's stored settings: its preferences file k and entries there, default preferences n (TCF).
package s1;

import android.content.SharedPreferences;
import android.util.SparseArray;

import measurement.StoredString;

import java.util.HashSet;
import java.util.Set;
import measurement.StoredFlag;
import measurement.DefaultEventParams;

public class W_2 extends C_2 {
    public final SharedPreferences k;
    public SharedPreferences n;
    public final X_2 o, z;
    public final StoredString p, v, E, F;
    public final StoredFlag x;
    public final DefaultEventParams H = new DefaultEventParams();

    public W_2(k0_2 owner) {
        super(owner);
        k = owner.a.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        o = new X_2(k, "first_open_time");
        z = new X_2(k, "session_id");
        p = new StoredString(k, "app_instance_id");
        v = new StoredString(k, "allow_personalized_ads");
        E = new StoredString(k, "feature_rollouts");
        F = new StoredString(k, "consent_denied_record");
        x = new StoredFlag(k, "start_new_session");
    }

    @Override
    public void q() {
        n = zza().getSharedPreferences(zza().getPackageName() + "_preferences", 0);
    }

    public SharedPreferences t() {
        j();
        return k;
    }

    public SharedPreferences s() {
        j();
        return n;
    }

    public w0_2 v() {
        return new w0_2(w0_2.f(t().getString("consent_settings", "")), t().getInt("consent_source", 100));
    }

    public boolean o(int source) {
        return w0_2.h(source, v().b);
    }

    public void r(boolean deferred) {
        t().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    // A session (z, its start in seconds) has expired after 30 minutes.
    public boolean p(long now) {
        // The timeout is fixed at 30 minutes (1800000 ms) here; elapsed time is compared with z's
        // start, which is stored in seconds.
        return now - z.a() * 1000 >= 1800000L;
    }

    public SparseArray<Long> u() {
        SparseArray<Long> registered = new SparseArray<>();
        for (String entry : t().getStringSet("registered_triggers", Set.of())) {
            String[] parts = entry.split("=");
            registered.put(Integer.parseInt(parts[0]), Long.parseLong(parts[1]));
        }
        return registered;
    }

    public void n(SparseArray<Long> registered) {
        HashSet<String> entries = new HashSet<>();
        for (int i = 0; i < registered.size(); i++) {
            entries.add(registered.keyAt(i) + "=" + registered.valueAt(i));
        }
        t().edit().putStringSet("registered_triggers", entries).apply();
    }
}
