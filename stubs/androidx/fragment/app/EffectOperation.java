// Stand-in for AndroidX's fragment effect operation: complete() completes it once, running its completion listeners.
package androidx.fragment.app;

import java.util.ArrayList;

public class EffectOperation {
    public final ArrayList<Runnable> completionListeners = new ArrayList<>();
    public boolean completed;

    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        for (Runnable listener : completionListeners) {
            listener.run();
        }
    }
}
