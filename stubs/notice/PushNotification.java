// Stand-in for Firebase's remote message notification: the body of a push's notification part.
package notice;

import com.google.android.material.datepicker.j_2;

public final class PushNotification {
    public final String body;

    public PushNotification(j_2 params) {
        body = params.a.getString(j_2.PREFIX + "body");
    }
}
