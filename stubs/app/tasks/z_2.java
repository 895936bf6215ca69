// Stand-in for three merged library classes: a service messenger (k), an event interceptor, a trigger callback (k, b, x()).
package app.tasks;

import android.os.IBinder;
import android.os.Messenger;

public class z_2 implements s1.B0_2 {
    public Object k, b;

    public z_2(IBinder binder) {
        k = new Messenger(binder);
    }

    public z_2(Object scion, Object trigger) {
        k = scion;
        b = trigger;
    }

    public void x(Throwable failure) {
        s1.F0_2 scion = (s1.F0_2) k;
        scion.q = false;
        scion.zzj().n.c("registerTriggerAsync failed with throwable", failure);
        scion.P();
    }
}
