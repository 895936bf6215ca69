/*
 * Checks that a push handled by JobMessagingService posts exactly one notification per push. Each
 * notification needs the message as title, auto-cancel, the default sound and a tap intent to
 * MainActivity that carries the push's target screen. It has a large picture only when an image
 * URL is sent. receive starts the local server on the sample data, drives the service through
 * push, waits on the main looper and checks the shared fields. Each test then checks its own case.
 * The server is stopped after every test, since each start uses the same port 8765.
 */
package com.selronor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.selronor.activity.MainActivity;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class JobMessagingServiceTest {
    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Adds "image" only when one is given, so the no-image case has no such key at all rather than
     * a null value. The service is created and then handed the intent once through startCommand(0,
     * 1). The manager is returned so callers can count its notifications through the shadow.
     */
    private static NotificationManager push(String image, String target) {
        Intent push = new Intent().putExtra("from", "sender").putExtra("message", "New episode")
                .putExtra("AnotherActivity", target);
        if (image != null) {
            push.putExtra("image", image);
        }
        Robolectric.buildService(JobMessagingService.class, push).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification receive(String image) throws Exception {
        Host.start(Host.DATA);
        NotificationManager manager = push(image, "home");
        // Waits up to 10 s of wall time for the first notification. The extra 300 ms after it lets
        // a second posting of the same push show up, so the count-of-one check below catches a
        // repost.
        Host.runUntil(() -> shadowOf(manager).size() > 0);
        Host.runFor(300);
        assertEquals(1, shadowOf(manager).size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New episode", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(0x7f0700b6, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, n.sound);
        // The notification's PendingIntent is read back through its shadow to reach the Intent it
        // would fire on tap.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("home", tap.getStringExtra("AnotherActivity"));
        return n;
    }

    @Test
    public void postsTheMessageWithItsPicture() throws Exception {
        // The image URL points at the local server, which receive has already started, so the
        // picture can be fetched.
        Notification n = receive("http://127.0.0.1:8765/thumb.png");
        assertNotNull(n.getLargeIcon());
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void postsWithoutPictureWhenNoImage() throws Exception {
        Notification n = receive(null);
        assertNull(n.getLargeIcon());
        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void eachPushOpensItsOwnScreen() throws Exception {
        receive(null);
        // The second push reuses the running server and manager. The set must hold both targets,
        // so neither tap intent may carry the other's "AnotherActivity" extra; order does not
        // matter.
        NotificationManager manager = push(null, "search");
        Host.runUntil(() -> shadowOf(manager).size() == 2);
        assertEquals(Set.of("home", "search"), shadowOf(manager).getAllNotifications().stream()
                .map(n -> shadowOf(n.contentIntent).getSavedIntent().getStringExtra("AnotherActivity")).collect(Collectors.toSet()));
    }
}
