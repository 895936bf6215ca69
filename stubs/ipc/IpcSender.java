// Stand-in for the IPC connection's sender: sends the queued requests over its messenger (message what = request id).
package ipc;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class IpcSender implements Runnable {
    final IpcConnection a;

    public IpcSender(IpcConnection connection, int kind) {
        a = connection;
    }

    @Override
    public void run() {
        synchronized (a) {
            IpcRequest request;
            while (a.a == 2 && (request = a.l.poll()) != null) {
                a.m.put(request.a, request);
                try {
                    ((Messenger) a.k.k).send(Message.obtain(null, request.a));
                } catch (RemoteException e) {
                    a.a(2, e.getMessage());
                }
            }
        }
    }
}
