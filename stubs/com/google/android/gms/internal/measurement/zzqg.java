// Stand-in for the measurement SDK's session id feature flag (on by default).
package com.google.android.gms.internal.measurement;

public final class zzqg {
    public static boolean zza() {
        return true;
    }
}
