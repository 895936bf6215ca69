/*
 * Parcelable holding a list of MetricsSet as field 1, written as a typed list; a null list is
 * skipped.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

import java.util.ArrayList;

public final class ItemList extends ParcelableBase {
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(5);

    public ItemList(ArrayList<MetricsSet> list) {
        super(1, list);
    }
}
