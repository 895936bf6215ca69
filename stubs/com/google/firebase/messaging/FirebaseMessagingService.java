// Stand-in for Firebase Cloud Messaging's service: a message arrives as the extras of the intent that starts it
// and is handled on a worker thread, as the push service does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import push.PushMessage;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            if (extras != null) {
                onMessageReceived(new PushMessage(extras));
            }
            main.post(() -> stopSelf(startId));
        }, "push-message").start();
        return START_NOT_STICKY;
    }

    public void onMessageReceived(PushMessage message) {
    }
}
