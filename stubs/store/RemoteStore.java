// Stand-in for the Firebase Realtime Database entry point: the tree at the URL of the string resource firebase_database_url.
package store;

import android.app.ActivityThread;
import android.app.Application;

public final class RemoteStore {
    private static RemoteStore instance;

    public static synchronized RemoteStore getInstance() {
        if (instance == null) {
            instance = new RemoteStore();
        }
        return instance;
    }

    public StoreRef getRoot() {
        return new StoreRef("");
    }

    // Read from the running application's resources, without its trailing slash.
    static String baseUrl() {
        Application app = ActivityThread.currentApplication();
        String url = app.getString(app.getResources().getIdentifier("firebase_database_url", "string", app.getPackageName()));
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
