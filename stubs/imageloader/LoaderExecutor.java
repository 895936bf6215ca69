// Stand-in for the image loader library's executor: a thread pool whose queue orders loads by priority.
package imageloader;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LoaderExecutor extends ThreadPoolExecutor {
    public LoaderExecutor(int core, int max, long keepAlive, TimeUnit unit, PriorityBlockingQueue<Runnable> queue, LoaderThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory);
    }
}
