// Stand-in for the shrinker's check for a value of a type the program never has.
package support;

public final class Casts {
    public static void unexpected(Object value) {
        throw new ClassCastException("Unexpected value: " + value);
    }
}
