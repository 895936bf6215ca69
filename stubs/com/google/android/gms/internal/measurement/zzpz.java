// Stand-in for the measurement SDK's trigger URIs feature flag (on by default).
package com.google.android.gms.internal.measurement;

public final class zzpz {
    public static boolean zza() {
        return true;
    }
}
