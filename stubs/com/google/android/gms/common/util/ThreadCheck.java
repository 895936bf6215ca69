// Stand-in for Play services' thread check: isMainThread() tells whether the caller is on the main thread.
package com.google.android.gms.common.util;

import android.os.Looper;

public class ThreadCheck {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
