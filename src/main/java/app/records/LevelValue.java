/*
 * Level enum parcelled as a bare int; its public code field is what FormatValue.levelFromCode
 * matches against.
 */
package app.records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A level, parcelled as its int code; FormatValue.levelFromCode looks it up. */
public enum LevelValue implements Parcelable {
    LOW(1), MEDIUM(2), HIGH(3);

    public static final Parcelable.Creator<LevelValue> CREATOR = new ParcelCreator(25);
    /**
     * Codes start at 1: LOW is 1 and HIGH is 3.
     */
    public final int code;

    LevelValue(int code) {
        this.code = code;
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
