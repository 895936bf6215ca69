/*
 * Parcelable bundle of an ItemList, a ByteArrayPair, a ToggleValue and FlaggedBytes as fields 1 to
 * 4; a null part is left out.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class CompositeBundle extends ParcelableBase {
    public static final Parcelable.Creator<CompositeBundle> CREATOR = new ParcelCreator(8);

    public CompositeBundle(ItemList items, ByteArrayPair pair, ToggleValue toggle, FlaggedBytes flaggedBytes) {
        super(1, items, 2, pair, 3, toggle, 4, flaggedBytes);
    }
}
