// Stand-in for the measurement service's interface: p() takes the current screen.
package s1;

import android.os.RemoteException;

public interface F_2 {
    void p(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
