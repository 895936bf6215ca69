/*
 * Record of a time and three byte arrays as fields 1 to 4; the long time is written as a long, not
 * cut to an int.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class TimedBlob extends ParcelableBase {
    public static final Parcelable.Creator<TimedBlob> CREATOR = new ParcelCreator(20);

    public TimedBlob(long time, byte[] bytes1, byte[] bytes2, byte[] bytes3) {
        super(1, time, 2, bytes1, 3, bytes2, 4, bytes3);
    }
}
