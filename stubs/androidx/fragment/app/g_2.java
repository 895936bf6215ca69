// Stand-in for AndroidX's fragment effect operation: c() completes it once, running its completion listeners a.
package androidx.fragment.app;

import java.util.ArrayList;

public class g_2 {
    public final ArrayList<Runnable> a = new ArrayList<>();
    public boolean b;

    public void c() {
        if (b) {
            return;
        }
        b = true;
        for (Runnable listener : a) {
            listener.run();
        }
    }
}
