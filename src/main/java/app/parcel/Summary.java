/*
 * Empty parcelable value: reading skips every field; all instances compare equal.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class Summary extends ParcelableBase {
    public static final Parcelable.Creator<Summary> CREATOR = emptyBlock(Summary::new, Summary[]::new);
}
