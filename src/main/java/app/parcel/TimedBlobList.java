/*
 * Parcelable holding a list of TimedBlob as field 1, written as a typed list; a null list is
 * skipped.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

import java.util.ArrayList;

public final class TimedBlobList extends ParcelableBase {
    public static final Parcelable.Creator<TimedBlobList> CREATOR = new ParcelCreator(21);

    public TimedBlobList(ArrayList<TimedBlob> list) {
        super(1, list);
    }
}
