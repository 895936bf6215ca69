/*
 * Parcelable record of two strings, an encoded form (field 2) and a name (field 3); a null one is
 * skipped.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class NamedPair extends ParcelableBase {
    public static final Parcelable.Creator<NamedPair> CREATOR = new ParcelCreator(2);

    public NamedPair(String encoded, String name) {
        super(2, encoded, 3, name);
    }
}
