// Stand-in for the realtime database's websocket connection: reassembles d()-announced frames into messages g; c once closed.
package B2;

import java.util.ArrayList;

public class z_2 {
    public final ArrayList<String> g = new ArrayList<>();
    public final y_2 j = new y_2();
    public StringBuilder e;
    public boolean c;
    public int f;
    public long i;

    public static void a(z_2 connection) {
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
