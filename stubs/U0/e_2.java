// Stand-in for Play services' thread check: p() tells whether the caller is on the main thread.
package U0;

import android.os.Looper;

public class e_2 {
    public static boolean p() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
