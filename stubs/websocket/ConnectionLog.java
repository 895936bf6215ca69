// Stand-in for the realtime database's log: writes to logcat and keeps each message in b.
package websocket;

import android.util.Log;

import java.util.ArrayList;

public class ConnectionLog {
    public final ArrayList<String> b = new ArrayList<>();

    public void a(String message, Throwable error) {
        b.add(message);
        Log.d("WebSocket", message, error);
    }
}
