/*
 * Static helpers that each wrap one Notification.Builder call, and most return the builder so
 * calls can chain. Every builder method used here needs Android API level 26 or newer.
 */
package ui;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilderCompat {
    public static Notification.Builder noBadgeIcon(final Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static Notification.Builder newBuilder(final Context context, final String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Unlike the other helpers this returns nothing, so it cannot be chained.
     */
    public static void alertAllInGroup(final Notification.Builder builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static Notification.Builder clearSettingsText(final Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder clearShortcutId(final Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static Notification.Builder clearTimeout(final Notification.Builder builder) {
        return builder.setTimeoutAfter(0);
    }
}
