/*
 * Parcelable holding one boolean as field 1, written through the base class's Boolean branch.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class FlagValue extends ParcelableBase {
    public static final Parcelable.Creator<FlagValue> CREATOR = new ParcelCreator(3);

    public FlagValue(boolean level) {
        super(1, level);
    }
}
