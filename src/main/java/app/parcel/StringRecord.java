/*
 * Parcelable record of three strings and a Boolean as fields 2 to 5; a null flag or string is not
 * written.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class StringRecord extends ParcelableBase {
    public static final Parcelable.Creator<StringRecord> CREATOR = new ParcelCreator(16);

    public StringRecord(String encoded, Boolean flag, String token, String name) {
        super(2, encoded, 3, flag, 4, token, 5, name);
    }
}
