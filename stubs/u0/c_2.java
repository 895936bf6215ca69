// Stand-in for a worker fed through its queue b.
package u0;

import java.util.concurrent.LinkedBlockingQueue;

public class c_2 {
    public final LinkedBlockingQueue<k_2> b = new LinkedBlockingQueue<>();
}
