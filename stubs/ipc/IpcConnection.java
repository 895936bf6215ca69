// Stand-in for Play services' IPC connection: state a (2 connected, 3 unbinding, 4 failed), queued l and sent-by-id m requests.
package ipc;

import android.util.SparseArray;

import java.util.ArrayDeque;

public class IpcConnection {
    public final MessengerIpcClient n;
    public final ArrayDeque<IpcRequest> l = new ArrayDeque<>();
    public final SparseArray<IpcRequest> m = new SparseArray<>();
    public app.tasks.z_2 k;
    public int a;

    public IpcConnection(MessengerIpcClient client) {
        n = client;
    }

    // Fails the connection and every request queued or sent on it.
    public synchronized void a(int code, String message) {
        a = 4;
        IpcFailure failure = new IpcFailure(message, null);
        for (IpcRequest request : l) {
            request.a(failure);
        }
        l.clear();
        for (int i = 0; i < m.size(); i++) {
            m.valueAt(i).a(failure);
        }
        m.clear();
    }

    // A connected connection with nothing left to send or wait for starts unbinding.
    public synchronized void c() {
        if (a == 2 && l.isEmpty() && m.size() == 0) {
            a = 3;
        }
    }
}
