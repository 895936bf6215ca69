// Stand-in for protobuf's Schema (DataStore's shaded copy): writes a message's fields through a field writer.
package androidx.datastore.preferences.protobuf;

import app.wrapper.MultiTypeHolder;

import java.io.IOException;

public interface Schema {
    void writeTo(Object message, MultiTypeHolder writer) throws IOException;
}
