// Stand-in for one level of the measurement SDK's log: writes to logcat and keeps each line in e.
package s1;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class N_2 {
    public final int a;
    public final List<String> e = new CopyOnWriteArrayList<>();

    public N_2(int level) {
        a = level;
    }

    public void b(String m) {
        e.add(m);
        Log.println(a, "FA", m);
    }

    public void c(String m, Object o) {
        b(m + ": " + o);
    }

    public void d(String m, Object o, Object p) {
        b(m + ": " + o + ", " + p);
    }
}
