// Stand-in for protobuf's CodedOutputStream (DataStore's shaded copy): hands each field on to protobuf-javalite's CodedOutputStream; wrapper is its field writer.
package androidx.datastore.preferences.protobuf;

import app.wrapper.MultiTypeHolder;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Unlike protobuf's abstract CodedOutputStream, this final class hands every write to a
 * protobuf-javalite stream, and a nested message is buffered before being written, rather than
 * sized through the message itself.
 */
public final class CodedOutput {
    private final CodedOutputStream out;
    public MultiTypeHolder wrapper;

    public CodedOutput(CodedOutputStream out) {
        this.out = out;
    }

    public void writeInt32(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void writeUInt64(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void writeFixed32(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    public void writeUInt32(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void writeFixed64(int field, long value) throws IOException {
        out.writeFixed64(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void writeBytes(int field, ByteString value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    public void writeTag(int field, int wireType) throws IOException {
        out.writeTag(field, wireType);
    }

    // A length-delimited nested message: written through its own writer first so that its length is known.
    public void writeMessage(int field, AbstractMessageLite message, Schema schema) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream nestedOut = CodedOutputStream.newInstance(buffer);
        CodedOutput nested = new CodedOutput(nestedOut);
        new MultiTypeHolder(nested);
        schema.writeTo(message, nested.wrapper);
        nestedOut.flush();
        out.writeByteArray(field, buffer.toByteArray());
    }
}
