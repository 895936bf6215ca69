// Stand-in for the measurement SDK's trigger fetch: the stand-in measurement manager has none pending (empty list to kind 16).
package s1;

import app.tasks.TaskRunnable;

import java.util.ArrayList;

public class m0_2 implements Runnable {
    final F0_2 a;

    public m0_2(F0_2 scion, int kind) {
        a = scion;
    }

    @Override
    public void run() {
        a.zzl().s(new TaskRunnable(16, new ArrayList<q1_2>(), a));
    }
}
