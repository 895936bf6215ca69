// Stand-in for the measurement SDK's delayed task: c is when it was scheduled (0 when none); TaskRunnable kind 12 runs it.
package s1;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunnable;

public abstract class m_2 {
    public final t0_2 a;
    public long c;

    public m_2(t0_2 owner) {
        a = owner;
    }

    public abstract void c();

    public void b(long delay) {
        c = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(12, this, a), delay);
    }
}
