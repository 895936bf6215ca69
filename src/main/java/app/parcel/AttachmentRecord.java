/*
 * Parcelable record of an AttachmentInfo, a Uri and bytes as fields 2 to 4; a null part is left
 * out when written.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcelable;

import app.base.ParcelableBase;

public final class AttachmentRecord extends ParcelableBase {
    public static final Parcelable.Creator<AttachmentRecord> CREATOR = new ParcelCreator(18);

    public AttachmentRecord(AttachmentInfo attachment, Uri uri, byte[] bytes) {
        super(2, attachment, 3, uri, 4, bytes);
    }
}
