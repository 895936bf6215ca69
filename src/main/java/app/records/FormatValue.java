package app.records;

import android.os.Parcelable;

import app.base.ParcelableBase;
import app.parcel.ParcelCreator;

/** A level code (field 2) with its encoded form (field 3) and name (field 4). */
public final class FormatValue extends ParcelableBase {
    public static final Parcelable.Creator<FormatValue> CREATOR = new ParcelCreator(26);

    public FormatValue(String encoded, int value, String name) {
        super(2, value, 3, encoded, 4, name);
    }

    /** The level a code names. */
    public static LevelValue levelFromCode(int code) throws LevelValueException {
        for (LevelValue level : LevelValue.values()) {
            if (level.code == code) return level;
        }
        throw new LevelValueException("Unknown level code " + code);
    }
}
