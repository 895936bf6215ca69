// Stand-in for AndroidX's NotificationCompat.BigPictureStyle: shows a big picture below the builder's large icon.
package notifications;

import android.app.Notification;

import androidx.core.graphics.drawable.IconCompat;

public final class PictureStyle {
    public IconCompat picture;

    // Without a picture the notification keeps the plain style.
    void apply(Notification.Builder builder) {
        if (picture != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture.b));
        }
    }
}
