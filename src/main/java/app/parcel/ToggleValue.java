/*
 * Parcelable holding one boolean as field 1, written through the base class's Boolean branch.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class ToggleValue extends ParcelableBase {
    public static final Parcelable.Creator<ToggleValue> CREATOR = new ParcelCreator(10);

    public ToggleValue(boolean level) {
        super(1, level);
    }
}
