/*
 * Empty parcelable value: reading skips every field; all instances compare equal.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class Badge extends ParcelableBase {
    public static final Parcelable.Creator<Badge> CREATOR = emptyBlock(Badge::new, Badge[]::new);
}
