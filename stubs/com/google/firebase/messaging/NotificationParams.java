// Stand-in for Firebase's notification params of a push: the extras keyed gcm.notification.*.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    public static final String PREFIX = "gcm.notification.";
    public final Bundle data;

    public NotificationParams(Bundle bundle) {
        data = bundle;
    }

    // Whether the extras carry a notification part.
    public static boolean isNotification(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith(PREFIX)) {
                return true;
            }
        }
        return false;
    }
}
