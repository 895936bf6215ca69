// Stand-in for AndroidX's activity recreator: the platform's performStopActivity, with three arguments or two.
package androidx.core.app;

import android.os.IBinder;

import java.lang.reflect.Method;

public class ActivityRecreator {
    public static Method performStopActivity3Params, performStopActivity2Params;

    static {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            try {
                performStopActivity3Params = thread.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class);
                performStopActivity3Params.setAccessible(true);
            } catch (NoSuchMethodException threeArgs) {
                // The two-argument method is looked up only when the three-argument one is
                // missing, whereas AndroidX looks up both.
                performStopActivity2Params = thread.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
                performStopActivity2Params.setAccessible(true);
            }
        } catch (Throwable notFound) {
        }
    }
}
