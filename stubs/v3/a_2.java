// Stand-in for the library's holder of the platform level (null when unknown) that v3.b_2.b() checks.
package v3;

import android.os.Build;

public final class a_2 {
    public static Integer a = Build.VERSION.SDK_INT;
}
