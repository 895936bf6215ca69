// Stand-in for Firebase Analytics: one per process, holding the measurement client a (nothing is sent).
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzds;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final zzds a = new zzds();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
