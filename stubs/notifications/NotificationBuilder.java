// Stand-in for AndroidX's NotificationCompat.Builder: gathers a notification's parts, builds it through ui.NotificationBuilderCompat.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import ui.NotificationBuilderCompat;

public final class NotificationBuilder {
    // Longer texts are cut to this many characters.
    private static final int MAX_LENGTH = 5120;
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public PictureStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public NotificationBuilder setStyle(PictureStyle style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        notification.flags = autoCancel ? notification.flags | Notification.FLAG_AUTO_CANCEL
                : notification.flags & ~Notification.FLAG_AUTO_CANCEL;
        return this;
    }

    public Notification build() {
        // Only the time, small icon, title, content intent, large icon, auto-cancel bit and sound
        // are passed on here, so any other bits set straight in notification.flags, and fields
        // such as defaults, are dropped. AndroidX's build copies those as well.
        Notification.Builder builder = NotificationBuilderCompat.newBuilder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (notification.sound != null) {
            builder.setSound(notification.sound, notification.audioAttributes);
        }
        NotificationBuilderCompat.noBadgeIcon(builder);
        NotificationBuilderCompat.clearSettingsText(builder);
        NotificationBuilderCompat.clearShortcutId(builder);
        NotificationBuilderCompat.clearTimeout(builder);
        NotificationBuilderCompat.alertAllInGroup(builder);
        if (style != null) {
            style.apply(builder);
        }
        return builder.build();
    }
}
