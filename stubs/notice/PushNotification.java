// Stand-in for Firebase's remote message notification: the body of a push's notification part.
package notice;

import com.google.firebase.messaging.NotificationParams;

public final class PushNotification {
    public final String body;

    public PushNotification(NotificationParams params) {
        body = params.data.getString(NotificationParams.PREFIX + "body");
    }
}
