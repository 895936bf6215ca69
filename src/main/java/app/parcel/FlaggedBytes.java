/*
 * Parcelable record of a boolean (field 1) and a byte array (field 2); null bytes are not written.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class FlaggedBytes extends ParcelableBase {
    public static final Parcelable.Creator<FlaggedBytes> CREATOR = new ParcelCreator(12);

    public FlaggedBytes(boolean level, byte[] bytes) {
        super(1, level, 2, bytes);
    }
}
