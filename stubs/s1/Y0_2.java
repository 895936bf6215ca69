// Stand-in for the measurement SDK's service client: l is the connected service; work waits in w until one is.
package s1;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class Y0_2 extends C_2 {
    public F_2 l;
    public long v;
    public final ArrayList<Runnable> w = new ArrayList<>();

    public Y0_2(k0_2 owner) {
        super(owner);
    }

    /**
     * Work waits with no limit, and no connection is started here. The SDK drops work once its
     * queue is full and begins connecting when no service is bound.
     */
    public void t(Runnable task) {
        j();
        if (l != null) {
            task.run();
        } else {
            w.add(task);
        }
    }

    public void y() {
        j();
        if (l != null) {
            for (Runnable task : w) {
                task.run();
            }
            w.clear();
        }
    }

    public void z() {
        j();
        l = null;
    }

    public void x(boolean clearLocal) {
        t(new Z0_2(this, 1));
    }

    public void E() {
        v = System.currentTimeMillis();
    }

    public boolean C() {
        return i().n0() > 0;
    }

    public E1_2 F(boolean withAppId) {
        return new E1_2(zza().getPackageName());
    }

    public void u(AtomicReference<String> result) {
        t(() -> result.set(k().x));
    }
}
