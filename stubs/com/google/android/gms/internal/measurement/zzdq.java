// Stand-in for the measurement SDK's init parameters: origin zze and consent bundle zzg.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdq {
    public String zze;
    public Bundle zzg;
}
