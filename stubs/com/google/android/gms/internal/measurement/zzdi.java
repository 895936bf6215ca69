// Stand-in for the measurement SDK's bundle receiver.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdi {
    void zza(Bundle bundle) throws RemoteException;
}
