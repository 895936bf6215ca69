/*
 * Empty parcelable value: reading skips every field; all instances compare equal.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class Timing extends ParcelableBase {
    public static final Parcelable.Creator<Timing> CREATOR = emptyBlock(Timing::new, Timing[]::new);
}
