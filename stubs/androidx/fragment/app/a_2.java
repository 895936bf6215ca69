// Stand-in for AndroidX BackStackRecord (a fragment transaction): e() adds a fragment to a container, d() commits.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    private final H_2 manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(H_2 manager) {
        this.manager = manager;
    }

    // op is the operation's code; every one here adds the fragment to the container.
    public void e(int containerId, o_2 fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment});
    }

    // Runs the transaction now: the fragments' views go into their containers.
    public void d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.add((Integer) op[0], (o_2) op[1]);
        }
        ops.clear();
    }
}
