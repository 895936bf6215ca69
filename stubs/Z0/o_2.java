// Stand-in for an IPC request: its id a and its result b, failed by a().
package Z0;

import java.util.concurrent.CompletableFuture;

public class o_2 {
    public final int a;
    public final CompletableFuture<Object> b = new CompletableFuture<>();

    public o_2(int id) {
        a = id;
    }

    public void a(p_2 failure) {
        b.completeExceptionally(failure);
    }
}
