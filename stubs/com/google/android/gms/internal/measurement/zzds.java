// Stand-in for the measurement SDK's client: events a, conditional properties b, user properties c, defaults d, ids; nothing sent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class zzds {
    public final List<Bundle> a = new ArrayList<>();
    public final List<Bundle> b = new ArrayList<>();
    public final Map<String, Object> c = new HashMap<>();
    public final Bundle d = new Bundle();
    public final AtomicLong e = new AtomicLong();
    public String f, g, h, i;

    public void zza(String name, Bundle params) {
        zza("app", name, params);
    }

    public void zza(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        Bundle all = new Bundle(d);
        if (params != null) {
            all.putAll(params);
        }
        event.putBundle("params", all);
        a.add(event);
    }

    public void zzb(String origin, String name, Bundle property) {
        Bundle stored = new Bundle(property);
        stored.putString("origin", origin);
        stored.putString("name", name);
        b.add(stored);
        c.put(name, property.get("value"));
    }

    public List<Bundle> zza(String origin, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle p : b) {
            if ((origin == null || origin.equals(p.getString("origin"))) && (name == null || name.equals(p.getString("name")))) {
                found.add(p);
            }
        }
        return found;
    }

    /**
     * The origin is ignored here, while the real client hands it on to the measurement service.
     */
    public Map<String, Object> zza(String origin, String name, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> p : c.entrySet()) {
            if ((includeInternal || !p.getKey().startsWith("_")) && (name == null || p.getKey().startsWith(name))) {
                found.put(p.getKey(), p.getValue());
            }
        }
        return found;
    }

    /**
     * Fixed 25 whatever the origin; the real client asks the measurement service for the limit.
     */
    public int zza(String origin) {
        return 25;
    }

    public void zzb(String userId) {
        c.put("_id", userId);
    }

    public void zzc(String sessionId) {
        i = sessionId;
    }

    public long zza() {
        return e.incrementAndGet();
    }

    public String zzf() {
        if (f == null) {
            f = UUID.randomUUID().toString();
        }
        return f;
    }

    public String zzg() {
        return f;
    }

    public String zzh() {
        return h;
    }

    public String zzi() {
        return g;
    }

    public void zza(Bundle params) {
        d.putAll(params);
    }
}
