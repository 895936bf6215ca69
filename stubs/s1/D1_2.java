// Stand-in for the measurement SDK's utilities: permission, component and app id checks, and handing a value back.
package s1;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdi;

public class D1_2 extends C_2 {
    public D1_2(k0_2 owner) {
        super(owner);
    }

    // Its own init step has nothing to prepare here.
    public void a0() {
    }

    public boolean k0(String appId, String debugApp) {
        return appId != null && appId.equals(debugApp);
    }

    public boolean l0(String permission) {
        return zza().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // 1 when the platform's measurement manager (API 30+) can take triggers.
    public long p0() {
        return Build.VERSION.SDK_INT >= 30 ? 1 : 0;
    }

    public int n0() {
        try {
            return zza().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void E(zzdi receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("value", value);
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            zzj().q.c("Error returning long value to wrapper", e);
        }
    }

    public static boolean P(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean i0(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Whether the app ids changed: the gmp ids when both are known, otherwise the admob ids.
    public static boolean V(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        return TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(admobAppId) && !TextUtils.isEmpty(storedAdmobAppId) && !admobAppId.equals(storedAdmobAppId);
    }
}
