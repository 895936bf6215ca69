// Stand-in for Play services' messenger IPC client: the executor c its connections work on.
package ipc;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MessengerIpcClient {
    public final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "MessengerIpcClient");
        t.setDaemon(true);
        return t;
    });
}
