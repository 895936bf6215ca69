// Stand-in for the IPC connection's sender: sends the queued requests over its messenger (message what = request id).
package Z0;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class k_2 implements Runnable {
    final m_2 a;

    public k_2(m_2 connection, int kind) {
        a = connection;
    }

    @Override
    public void run() {
        synchronized (a) {
            o_2 request;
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
