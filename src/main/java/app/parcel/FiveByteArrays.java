/*
 * Parcelable record of five byte arrays as fields 2 to 6; a null array is left out when written.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class FiveByteArrays extends ParcelableBase {
    public static final Parcelable.Creator<FiveByteArrays> CREATOR = new ParcelCreator(13);

    public FiveByteArrays(byte[] bytes1, byte[] bytes2, byte[] bytes3, byte[] bytes4, byte[] bytes5) {
        super(2, bytes1, 3, bytes2, 4, bytes3, 5, bytes4, 6, bytes5);
    }
}
