// Stand-in for Firebase's notification params of a push: the extras keyed gcm.notification.*.
package com.google.android.material.datepicker;

import android.os.Bundle;

public final class j_2 {
    public static final String PREFIX = "gcm.notification.";
    public final Bundle a;

    public j_2(Bundle bundle) {
        a = bundle;
    }

    // Whether the extras carry a notification part.
    public static boolean o(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith(PREFIX)) {
                return true;
            }
        }
        return false;
    }
}
