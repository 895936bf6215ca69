// Stand-in for AndroidX BackStackRecord (a fragment transaction): doAddOp() adds a fragment to a container, commitInternal() commits.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // op is the operation's code; every one here adds the fragment to the container.
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment});
    }

    // Runs the transaction now: the fragments' views go into their containers.
    public void commitInternal(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.add((Integer) op[0], (Fragment) op[1]);
        }
        ops.clear();
    }
}
