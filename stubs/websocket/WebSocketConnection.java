// Stand-in for the realtime database's websocket connection: reassembles d()-announced frames into messages g; c once closed.
package websocket;

import java.util.ArrayList;

public class WebSocketConnection {
    public final ArrayList<String> g = new ArrayList<>();
    public final ConnectionLog j = new ConnectionLog();
    public StringBuilder e;
    public boolean c;
    public int f;
    public long i;

    public static void a(WebSocketConnection connection) {
        connection.c = true;
        connection.e = null;
    }

    public void e() {
        i = System.currentTimeMillis();
    }

    public void d(int frames) {
        f = frames;
        e = new StringBuilder();
    }

    public void b(String frame) {
        e.append(frame);
        if (--f == 0) {
            g.add(e.toString());
            e = null;
        }
    }
}
