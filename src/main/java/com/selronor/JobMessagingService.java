/*
 * Turns incoming push messages into a notification. It logs the sender and payload, then reads the
 * message text, an image address and a target-screen name from the data map. If an image address
 * is given it downloads the picture, then posts a notification whose tap opens MainActivity with
 * the target-screen name passed as an extra. When the message has no notification object but its
 * bundle has notification fields, one is built from the bundle and stored on the message before
 * the body is logged. One random number serves as both the notification id and the PendingIntent
 * request code.
 */
package com.selronor;

import notice.PushNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.selronor.activity.MainActivity;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.FirebaseMessagingService;

import push.PushMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import collection.SimpleMap;

import notifications.PictureStyle;
import notifications.NotificationBuilder;

public class JobMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(PushMessage message) {
        Log.d("FirebaseMessageService", "From: " + message.bundle.getString("from"));
        // getData is cast to SimpleMap to read its size field. A payload map of any other type
        // would make this cast throw ClassCastException.
        if (((SimpleMap) message.getData()).size > 0) {
            Log.d("FirebaseMessageService", "Message data payload: " + message.getData());
        }
        // Fills message.notification from the raw bundle, so the body log below and any later
        // reader see the same object.
        if (message.notification == null) {
            Bundle bundle = message.bundle;
            if (NotificationParams.isNotification(bundle)) {
                message.notification = new PushNotification(new NotificationParams(bundle));
            }
        }
        if (message.notification != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Message Notification Body: ");
            if (message.notification == null) {
                Bundle bundle2 = message.bundle;
                if (NotificationParams.isNotification(bundle2)) {
                    message.notification = new PushNotification(new NotificationParams(bundle2));
                }
            }
            sb.append(message.notification.body);
            Log.d("FirebaseMessageService", sb.toString());
        }
        SimpleMap data = (SimpleMap) message.getData();
        // getOrDefault with a null default returns null for a missing key, so messageText,
        // imageUrl and targetActivity may each be null without an exception here.
        String messageText = (String) data.getOrDefault("message", null);
        String imageUrl = (String) ((SimpleMap) message.getData()).getOrDefault("image", null);
        String targetActivity = (String) ((SimpleMap) message.getData()).getOrDefault("AnotherActivity", null);
        Bitmap bitmap = null;
        // The image is fetched on the calling thread. Any failure is printed and swallowed,
        // including new URL throwing MalformedURLException for a null imageUrl. In that case
        // bitmap stays null and the notification is posted without a picture.
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(imageUrl).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            try (InputStream in = httpURLConnection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // Runs after try-with-resources has closed the stream, whether or not decoding
                // succeeded.
                httpURLConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gives a value from 0 to 59999. It is used as the request code and as the id passed to
        // notify, and notify with an id already showing replaces that notification.
        int nextInt = new Random().nextInt(60000);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", targetActivity);
        // One-shot and immutable, as Android 12 asks; its own request code keeps each notification's target.
        PendingIntent activity = PendingIntent.getActivity(this, nextInt, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationBuilder builder = new NotificationBuilder(this, null);
        builder.setLargeIcon(bitmap);
        builder.notification.icon = R.mipmap.ic_notification;
        // messageText may be null here when the payload has no "message" key.
        builder.contentTitle = NotificationBuilder.limitLength(messageText);
        PictureStyle style = new PictureStyle();
        IconCompat iconCompat = null;
        if (bitmap != null) {
            // Type 1 is a bitmap icon
            iconCompat = new IconCompat(1);
            iconCompat.b = bitmap;
        }
        style.picture = iconCompat;
        builder.setStyle(style);
        builder.setAutoCancel(true);
        Notification notification = builder.notification;
        notification.sound = defaultUri;
        // -1 selects the default stream. The attributes give content type 4 (sonification) and
        // usage 5 (notification), which tell the system how to treat the sound.
        notification.audioStreamType = -1;
        notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
        builder.contentIntent = activity;
        ((NotificationManager) getSystemService("notification")).notify(nextInt, builder.build());
    }
}
