// Stand-in for Play services' safe-parcel writer: blocks of fields, each after a header holding the field id in
// its low 16 bits and the size in its high 16 bits (all ones: the size follows as an int). ParcelReader reads them.
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

public final class ParcelWriter {
    // Opens a field (a block: id 20293) whose size finishHeader patches; returns where its data starts.
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null value is left out, or written as an empty field when writeNull asks for it.
    private static <T> void field(Parcel parcel, int id, T value, boolean writeNull, BiConsumer<Parcel, T> write) {
        if (value == null) {
            if (writeNull) parcel.writeInt(id);
            return;
        }
        int start = beginHeader(id, parcel);
        write.accept(parcel, value);
        finishHeader(start, parcel);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        field(parcel, id, value, writeNull, Parcel::writeString);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        field(parcel, id, value, writeNull, Parcel::writeByteArray);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        field(parcel, id, value, writeNull, Parcel::writeStringArray);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        field(parcel, id, value, writeNull, (p, v) -> v.writeToParcel(p, flags));
    }

    // A count, then each element as 0 (null) or 1 and the element.
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> list, boolean writeNull) {
        field(parcel, id, list, writeNull, (p, l) -> {
            p.writeInt(l.size());
            for (Parcelable item : l) {
                p.writeInt(item == null ? 0 : 1);
                if (item != null) item.writeToParcel(p, 0);
            }
        });
    }
}
