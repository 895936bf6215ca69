// Stand-in for a compiler helper that checks a value is there.
package B2;

import java.util.Objects;

public class c_2 {
    public static void u(Object value) {
        Objects.requireNonNull(value);
    }
}
