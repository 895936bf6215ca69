// Stand-in for AndroidX's fragment manager: c() runs the pending actions a, in order, and clears them.
package androidx.fragment.app;

import java.util.ArrayList;

public class e0_2 {
    public final ArrayList<Runnable> a = new ArrayList<>();

    public void c() {
        while (!a.isEmpty()) {
            a.remove(0).run();
        }
    }
}
