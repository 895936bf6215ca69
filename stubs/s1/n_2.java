// Stand-in for the measurement SDK's DMA consent: its values (e), source (a) and stored form (b).
package s1;

import android.os.Bundle;

import java.util.EnumMap;

public class n_2 {
    public final int a;
    public final String b;
    public final EnumMap<v0_2, y0_2> e;

    /**
     * dmaRegion and cpsDisplay are ignored, so the stored form holds only the source and the
     * values. The SDK keeps both with the consent.
     */
    public n_2(EnumMap map, int source, Boolean dmaRegion, String cpsDisplay) {
        e = map;
        a = source;
        b = source + ":" + w0_2.e(map);
    }

    public n_2(Boolean adUserData, int source, Boolean dmaRegion, String cpsDisplay) {
        this(m(w0_2.g(adUserData)), source, dmaRegion, cpsDisplay);
    }

    public static n_2 c(String stored) {
        if (stored == null) {
            return new n_2(new EnumMap<>(v0_2.class), 100, null, null);
        }
        String[] parts = stored.split(":");
        return new n_2(w0_2.f(parts[1]), Integer.parseInt(parts[0]), null, null);
    }

    public static n_2 b(int source, Bundle bundle) {
        return new n_2(m(w0_2.s(bundle.getString("ad_user_data"))), source, null, null);
    }

    public static Boolean a(Bundle bundle) {
        y0_2 v = w0_2.s(bundle.getString("ad_personalization"));
        return v == y0_2.UNINITIALIZED ? null : v == y0_2.GRANTED;
    }

    static EnumMap<v0_2, y0_2> m(y0_2 adUserData) {
        EnumMap<v0_2, y0_2> map = new EnumMap<>(v0_2.class);
        map.put(v0_2.AD_USER_DATA, adUserData);
        return map;
    }
}
