// Stand-in for the measurement SDK's session reset feature flag (on by default).
package com.google.android.gms.internal.measurement;

public final class zzql {
    public static boolean zza() {
        return true;
    }
}
