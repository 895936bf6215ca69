// Stand-in for AndroidX's activity recreator: the platform's performStopActivity, with three arguments (d) or two (e).
package x;

import android.os.IBinder;

import java.lang.reflect.Method;

public class g_2 {
    public static Method d, e;

    static {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            try {
                d = thread.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class);
                d.setAccessible(true);
            } catch (NoSuchMethodException threeArgs) {
                e = thread.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
                e.setAccessible(true);
            }
        } catch (Throwable notFound) {
        }
    }
}
