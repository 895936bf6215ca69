// Stand-in for Play services' safe-parcel reader: reads the blocks and fields that app.support.ParcelWriter writes.
package app.support;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Bad input throws BadParcelableException here, whereas Play services' reader throws its own
 * SafeParcelReader.ParseException, a RuntimeException.
 */
public final class ParcelReader {
    private static int size(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    // Reads a block header (id 20293) and returns the position where the block ends.
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        if ((char) header != 20293) throw new BadParcelableException("Not a block header: " + header);
        int size = size(header, parcel);
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) throw new BadParcelableException("Block size " + size + " past the parcel's end");
        return end;
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) throw new BadParcelableException("Block overrun: read to " + parcel.dataPosition() + ", block ends at " + end);
    }

    // Skips a field this reader doesn't know.
    public static void skipUnknownField(int header, Parcel parcel) {
        int size = size(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void expectSize(Parcel parcel, int header, int expected) {
        expect(header, size(header, parcel), expected);
    }

    private static void expect(int header, int size, int expected) {
        if (size != expected) throw new BadParcelableException("Field " + (header & 0xFFFF) + " size " + size + " is not " + expected);
    }

    public static int readInt(int header, Parcel parcel) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return readInt(header, parcel) != 0;
    }

    public static long readLong(int header, Parcel parcel) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    // An empty field is a null Boolean.
    public static Boolean readBooleanObject(int header, Parcel parcel) {
        int size = size(header, parcel);
        if (size == 0) return null;
        expect(header, size, 4);
        return parcel.readInt() != 0;
    }

    // Reads a sized field (an empty one is null) and moves to the field's end.
    private static <T> T field(int header, Parcel parcel, Function<Parcel, T> read) {
        int size = size(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(int header, Parcel parcel) {
        return field(header, parcel, Parcel::readString);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return field(header, parcel, Parcel::createByteArray);
    }

    public static String[] createStringArray(int header, Parcel parcel) {
        return field(header, parcel, Parcel::createStringArray);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return field(header, parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return field(header, parcel, p -> {
            ArrayList<T> list = new ArrayList<>();
            for (int k = p.readInt(); k > 0; k--) list.add(p.readInt() == 0 ? null : creator.createFromParcel(p));
            return list;
        });
    }
}
