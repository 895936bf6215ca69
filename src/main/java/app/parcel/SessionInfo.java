/*
 * Empty parcelable value: reading skips every field, and all instances compare equal.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class SessionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = emptyBlock(SessionInfo::new, SessionInfo[]::new);
}
