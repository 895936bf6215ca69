/*
 * Outcome enum parcelled as its lowercase text, with a lookup from that text back to its constant.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** An outcome, parcelled as its code. */
public enum CodeValue implements Parcelable {
    OK("ok"), ERROR("error");

    public static final Parcelable.Creator<CodeValue> CREATOR = new ParcelCreator(6);
    private final String code;

    CodeValue(String code) {
        this.code = code;
    }

    /**
     * The match is exact and case-sensitive: "ok" gives OK, but "OK" or null throws, since
     * equals(null) is false.
     */
    public static CodeValue fromString(String code) throws CodeValueException {
        for (CodeValue value : values()) {
            if (value.code.equals(code)) return value;
        }
        throw new CodeValueException("Unknown code " + code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the string, with no block header.
        parcel.writeString(code);
    }
}
