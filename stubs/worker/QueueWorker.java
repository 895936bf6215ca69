// Stand-in for a worker fed through its queue b.
package worker;

import java.util.concurrent.LinkedBlockingQueue;

public class QueueWorker {
    public final LinkedBlockingQueue<QueueItem> b = new LinkedBlockingQueue<>();
}
