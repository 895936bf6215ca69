/*
 * Parcelable record of three byte arrays (fields 2 to 4) and a string array (field 5); a null one
 * is not written.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class ByteArraysAndStrings extends ParcelableBase {
    public static final Parcelable.Creator<ByteArraysAndStrings> CREATOR = new ParcelCreator(14);

    public ByteArraysAndStrings(byte[] bytes1, byte[] bytes2, byte[] bytes3, String[] strings) {
        super(2, bytes1, 3, bytes2, 4, bytes3, 5, strings);
    }
}
