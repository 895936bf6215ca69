// Stand-in for the measurement SDK's scion: consent, user properties, event interceptor l, TCF listener, trigger queue t.
package s1;

import android.content.SharedPreferences;

import app.tasks.TaskRunnable;
import app.tasks.z_2;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;

public class F0_2 extends C_2 {
    public final C0_2 x;
    public final ArrayDeque<q1_2> t = new ArrayDeque<>();
    public I0_2 A;
    public J0_2 B;
    public B0_2 l;
    public w0_2 s;
    public String D;
    public boolean C, q;
    public int r;

    public F0_2(k0_2 owner) {
        super(owner);
        x = new C0_2(owner);
    }

    public void H(w0_2 consent, long time, boolean now) {
        if (!h().o(consent.b)) {
            zzj().t.c("Lower precedence consent source ignored, proposed source", consent.b);
            return;
        }
        h().t().edit().putString("consent_settings", w0_2.e(consent.a)).putInt("consent_source", consent.b).apply();
    }

    public void G(w0_2 consent) {
        s = consent;
    }

    // Kind 19 of TaskRunnable stores it, now or on the worker.
    public void F(n_2 consent, boolean now) {
        TaskRunnable task = new TaskRunnable(19, this, consent);
        if (now) {
            task.run();
        } else {
            zzl().s(task);
        }
    }

    public void E(String origin, String name, Object value, boolean fromApp) {
        h().t().edit().putString(name, String.valueOf(value)).apply();
    }

    // Kind 17 of TaskRunnable sets the app instance id on the worker.
    public void x(String appInstanceId) {
        zzl().s(new TaskRunnable(this, appInstanceId, 17));
    }

    public void L() {
        C = true;
    }

    public void O() {
        D = h().s().getString("IABTCF_TCString", null);
    }

    public Queue<q1_2> K() {
        return t;
    }

    // Registers the next trigger (the stand-in measurement manager takes it at once); kind 25 of TaskRunnable reports.
    public void P() {
        q1_2 next;
        if (q || (next = t.poll()) == null) {
            return;
        }
        q = true;
        zzl().s(new TaskRunnable(CompletableFuture.completedFuture(null), new z_2(this, next), 25));
    }

    public void w(Boolean enabled, boolean fromApp) {
        SharedPreferences.Editor edit = h().t().edit();
        (enabled == null ? edit.remove("measurement_enabled") : edit.putBoolean("measurement_enabled", enabled)).apply();
    }
}
