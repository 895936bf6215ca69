// Stand-in for protobuf's ByteString (DataStore's shaded copy), holding protobuf-javalite's ByteString.
package androidx.datastore.preferences.protobuf;

import com.google.protobuf.ByteString;

public final class k_2 {
    final ByteString bytes;

    public k_2(byte[] data) {
        bytes = ByteString.copyFrom(data);
    }
}
