// Stand-in for protobuf's CodedOutputStream (DataStore's shaded copy): hands each field on to protobuf-javalite's CodedOutputStream; c is its field writer.
package androidx.datastore.preferences.protobuf;

import app.wrapper.MultiTypeHolder;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class r_2 {
    private final CodedOutputStream out;
    public MultiTypeHolder c;

    public r_2(CodedOutputStream out) {
        this.out = out;
    }

    public void N(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void P(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void R(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    public void Y(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void a0(int field, long value) throws IOException {
        out.writeFixed64(field, value);
    }

    public void J(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void L(int field, k_2 value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    public void X(int field, int wireType) throws IOException {
        out.writeTag(field, wireType);
    }

    // A length-delimited nested message: written through its own writer first so that its length is known.
    public void T(int field, b_2 message, m0_2 schema) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream nestedOut = CodedOutputStream.newInstance(buffer);
        r_2 nested = new r_2(nestedOut);
        new MultiTypeHolder(nested);
        schema.c(message, nested.c);
        nestedOut.flush();
        out.writeByteArray(field, buffer.toByteArray());
    }
}
