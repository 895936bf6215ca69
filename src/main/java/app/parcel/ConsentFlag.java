/*
 * Parcelable holding one boolean as field 1, written through the base class's Boolean branch.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class ConsentFlag extends ParcelableBase {
    public static final Parcelable.Creator<ConsentFlag> CREATOR = new ParcelCreator(22);

    public ConsentFlag(boolean level) {
        super(1, level);
    }
}
