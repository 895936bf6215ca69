// Stand-in for AndroidX's fragment manager's pending actions: execPendingActions() runs them in order, and clears them.
package androidx.fragment.app;

import java.util.ArrayList;

public class PendingActions {
    public final ArrayList<Runnable> actions = new ArrayList<>();

    public void execPendingActions() {
        while (!actions.isEmpty()) {
            actions.remove(0).run();
        }
    }
}
