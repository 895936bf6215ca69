// Stand-in for a futures helper: q() gets a future that must be done.
package s1;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class z0_2 {
    public static Object q(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
