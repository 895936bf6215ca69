// Stand-in for protobuf's ByteString (DataStore's shaded copy), holding protobuf-javalite's ByteString.
package androidx.datastore.preferences.protobuf;

public final class ByteString {
    final com.google.protobuf.ByteString bytes;

    public ByteString(byte[] data) {
        bytes = com.google.protobuf.ByteString.copyFrom(data);
    }
}
