/*
 * Value-type enum parcelled as a bare int, with a lookup from that int back to its constant.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A value type, parcelled as its int code. */
public enum TypeCode implements Parcelable {
    STRING(1), NUMBER(2), BYTES(3);

    public static final Parcelable.Creator<TypeCode> CREATOR = new ParcelCreator(23);
    private final int code;

    TypeCode(int code) {
        this.code = code;
    }

    /**
     * Scans the constants in order; codes run from 1 to 3, so 0 or 4 throws TypeCodeException.
     */
    public static TypeCode fromCode(int code) throws TypeCodeException {
        for (TypeCode value : values()) {
            if (value.code == code) return value;
        }
        throw new TypeCodeException("Unknown type code " + code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int, with no block header.
        parcel.writeInt(code);
    }
}
