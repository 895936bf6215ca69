// Stand-in for the library's holder of the platform level (null when unknown) that SdkImplementationPicker.pick() checks.
package platform;

import android.os.Build;

public final class SdkLevel {
    public static Integer value = Build.VERSION.SDK_INT;
}
