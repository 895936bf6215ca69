/*
 * Parcelable record of an int, a string and an int as fields 2 to 4; the ints go through the
 * Number branch.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class TaggedRecord extends ParcelableBase {
    public static final Parcelable.Creator<TaggedRecord> CREATOR = new ParcelCreator(15);

    public TaggedRecord(int value, String trim, int value2) {
        super(2, value, 3, trim, 4, value2);
    }
}
