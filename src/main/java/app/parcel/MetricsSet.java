package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

/** An int (field 1) and two shorts (fields 2 and 3, parcelled as ints). */
public final class MetricsSet extends ParcelableBase {
    public static final Parcelable.Creator<MetricsSet> CREATOR = new ParcelCreator(7);

    public MetricsSet(int value, short shortA, short shortB) {
        super(1, value, 2, shortA, 3, shortB);
    }
}
