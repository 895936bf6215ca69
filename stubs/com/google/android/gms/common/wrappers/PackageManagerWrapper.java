// Stand-in for Play services' package manager wrapper: isInstantApp() tells whether the app runs as an instant app.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public class PackageManagerWrapper {
    final Context b;

    PackageManagerWrapper(Context context) {
        b = context;
    }

    public static PackageManagerWrapper of(Context context) {
        return new PackageManagerWrapper(context);
    }

    public boolean isInstantApp() {
        return b.getPackageManager().isInstantApp();
    }
}
