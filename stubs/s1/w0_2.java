// Stand-in for the measurement SDK's consent settings: a value per consent type (a) and the source that set them (b; lower wins).
package s1;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class w0_2 {
    public final EnumMap<v0_2, y0_2> a;
    public final int b;

    public w0_2(EnumMap map, int source) {
        a = map;
        b = source;
    }

    public w0_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(new EnumMap<>(v0_2.class), source);
        a.put(v0_2.AD_STORAGE, g(adStorage));
        a.put(v0_2.ANALYTICS_STORAGE, g(analyticsStorage));
    }

    public static w0_2 c(int source, Bundle bundle) {
        EnumMap<v0_2, y0_2> map = new EnumMap<>(v0_2.class);
        map.put(v0_2.AD_STORAGE, s(bundle.getString("ad_storage")));
        map.put(v0_2.ANALYTICS_STORAGE, s(bundle.getString("analytics_storage")));
        return new w0_2(map, source);
    }

    public static boolean h(int proposed, int stored) {
        return proposed <= stored;
    }

    public boolean r() {
        for (y0_2 v : a.values()) {
            if (v != y0_2.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public boolean i(v0_2 type) {
        return a.get(type) != y0_2.DENIED;
    }

    static y0_2 g(Boolean v) {
        return v == null ? y0_2.UNINITIALIZED : v ? y0_2.GRANTED : y0_2.DENIED;
    }

    static y0_2 s(String v) {
        return "granted".equals(v) ? y0_2.GRANTED : "denied".equals(v) ? y0_2.DENIED : y0_2.UNINITIALIZED;
    }

    // Stored form: one digit (the value's ordinal) per consent type.
    static String e(Map<v0_2, y0_2> map) {
        StringBuilder s = new StringBuilder();
        for (v0_2 t : v0_2.values()) {
            s.append(map.getOrDefault(t, y0_2.UNINITIALIZED).ordinal());
        }
        return s.toString();
    }

    static EnumMap<v0_2, y0_2> f(String s) {
        EnumMap<v0_2, y0_2> map = new EnumMap<>(v0_2.class);
        for (int i = 0; i < s.length() && i < v0_2.values().length; i++) {
            map.put(v0_2.values()[i], y0_2.values()[s.charAt(i) - '0']);
        }
        return map;
    }
}
