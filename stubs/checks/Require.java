// Stand-in for a library non-null precondition check.
package checks;

public final class Require {
    public static Object nonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
