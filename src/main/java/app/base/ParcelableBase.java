package app.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.ParcelReader;

import app.support.ParcelWriter;

import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * Base of the app's parcelable values: a block of fields, given as field id and value pairs and
 * written in that order (null values left out). Two values of one class are equal when their
 * fields are.
 */
public abstract class ParcelableBase implements Parcelable {

    private final Object[] fields;

    protected ParcelableBase(Object... fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        for (int k = 0; k < fields.length; k += 2) {
            int id = (Integer) fields[k];
            Object value = fields[k + 1];
            if (value instanceof Long v) ParcelWriter.writeLong(parcel, id, v);
            else if (value instanceof Number v) ParcelWriter.writeInt(parcel, id, v.intValue());
            else if (value instanceof Boolean v) ParcelWriter.writeBoolean(parcel, id, v);
            else if (value instanceof String v) ParcelWriter.writeString(parcel, id, v, false);
            else if (value instanceof byte[] v) ParcelWriter.writeByteArray(parcel, id, v, false);
            else if (value instanceof String[] v) ParcelWriter.writeStringArray(parcel, id, v, false);
            else if (value instanceof Parcelable v) ParcelWriter.writeParcelable(parcel, id, v, flags, false);
            else if (value instanceof List<?> v) ParcelWriter.writeTypedList(parcel, id, (List<Parcelable>) v, false);
        }
        ParcelWriter.finishHeader(start, parcel);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && Arrays.deepEquals(fields, ((ParcelableBase) obj).fields);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields);
    }

    /** The creator of a value whose block holds no field this app reads: every field in it is skipped. */
    protected static <T> Parcelable.Creator<T> emptyBlock(Supplier<T> make, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) ParcelReader.skipUnknownField(parcel.readInt(), parcel);
                ParcelReader.ensureAtEnd(end, parcel);
                return make.get();
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
