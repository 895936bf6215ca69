// Stand-in for the measurement SDK's consent modes feature flag (on by default).
package com.google.android.gms.internal.measurement;

public final class zzny {
    public static boolean zza() {
        return true;
    }
}
