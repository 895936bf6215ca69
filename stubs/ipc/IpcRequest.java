// Stand-in for an IPC request: its id a and its result b, failed by a().
package ipc;

import java.util.concurrent.CompletableFuture;

public class IpcRequest {
    public final int a;
    public final CompletableFuture<Object> b = new CompletableFuture<>();

    public IpcRequest(int id) {
        a = id;
    }

    public void a(IpcFailure failure) {
        b.completeExceptionally(failure);
    }
}
