// Stand-in for AndroidX Preconditions.checkNotNull with a message.
package validation;

public final class Validate {
    public static Object notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
