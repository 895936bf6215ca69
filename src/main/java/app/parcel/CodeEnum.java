/*
 * Outcome enum parcelled as a bare int, with a lookup from that int back to its constant.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** An outcome, parcelled as its int code. */
public enum CodeEnum implements Parcelable {
    SUCCESS(0), CANCELLED(1), FAILED(2);

    public static final Parcelable.Creator<CodeEnum> CREATOR = new ParcelCreator(19);
    private final int code;

    CodeEnum(int code) {
        this.code = code;
    }

    /**
     * Scans the constants in order; a code outside 0 to 2, such as 5, throws instead of returning
     * null.
     */
    public static CodeEnum fromCode(int code) throws CodeEnumException {
        for (CodeEnum value : values()) {
            if (value.code == code) return value;
        }
        throw new CodeEnumException("Unknown code " + code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int, with no block header, unlike ParcelableBase values.
        parcel.writeInt(code);
    }
}
