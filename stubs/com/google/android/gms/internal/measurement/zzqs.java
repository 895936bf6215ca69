// Stand-in for the measurement SDK's TCF feature flag (on by default).
package com.google.android.gms.internal.measurement;

public final class zzqs {
    public static boolean zza() {
        return true;
    }
}
