// Stand-in for AndroidX ObjectsCompat.equals.
package compat;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
