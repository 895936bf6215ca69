// Stand-in for the measurement SDK's worker: one thread runs posted work; j() checks that the caller is on it.
package s1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h0_2 {
    public volatile Thread b;
    public final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        b = new Thread(r, "Measurement Worker");
        b.setDaemon(true);
        return b;
    });

    public void j() {
        if (Thread.currentThread() != b) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void s(Runnable r) {
        a.execute(r);
    }
}
