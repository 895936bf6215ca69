// Stand-in for the Firebase Realtime Database reference: a path in the tree, read over the REST form (GET <base>/<path>.json).
package store;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONTokener;

public final class StoreRef {
    private final String path;

    StoreRef(String path) {
        this.path = path;
    }

    public StoreRef child(String name) {
        return new StoreRef(path.isEmpty() ? name : path + "/" + name);
    }

    public void readOnce(ValueEventListener listener) {
        read(listener);
    }

    // A value listener: reports the value as read now (the stand-in tree does not push changes).
    public void listen(ValueEventListener listener) {
        read(listener);
    }

    // Fetches on a background thread and reports on the main thread.
    private void read(ValueEventListener listener) {
        String url = RemoteStore.baseUrl() + "/" + path + ".json";
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    String body;
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    DataSnapshot snapshot = new DataSnapshot(new JSONTokener(body).nextValue());
                    main.post(() -> listener.onDataChange(snapshot));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JSONException e) {
                main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            }
        }, "remote-store").start();
    }
}
