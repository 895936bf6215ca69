// Stand-in for protobuf's Internal.checkNotNull (DataStore's shaded copy).
package androidx.datastore.preferences.protobuf;

public final class Internal {
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
