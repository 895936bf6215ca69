/*
 * Parcelable holding one string as field 2; a null string leaves the block without fields.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class TextHolder extends ParcelableBase {
    public static final Parcelable.Creator<TextHolder> CREATOR = new ParcelCreator(24);

    public TextHolder(String labelInfo) {
        super(2, labelInfo);
    }
}
