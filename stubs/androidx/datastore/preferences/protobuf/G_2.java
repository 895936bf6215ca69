// Stand-in for protobuf's Internal.checkNotNull (DataStore's shaded copy).
package androidx.datastore.preferences.protobuf;

public final class G_2 {
    public static Object a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
