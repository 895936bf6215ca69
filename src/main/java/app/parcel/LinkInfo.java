/*
 * Empty parcelable value: reading skips every field; all instances compare equal.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class LinkInfo extends ParcelableBase {
    public static final Parcelable.Creator<LinkInfo> CREATOR = emptyBlock(LinkInfo::new, LinkInfo[]::new);
}
