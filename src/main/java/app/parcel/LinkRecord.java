/*
 * Parcelable record of a LinkInfo, a Uri and bytes as fields 2 to 4; a null part is skipped.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcelable;

import app.base.ParcelableBase;

public final class LinkRecord extends ParcelableBase {
    public static final Parcelable.Creator<LinkRecord> CREATOR = new ParcelCreator(17);

    public LinkRecord(LinkInfo link, Uri uri, byte[] bytes) {
        super(2, link, 3, uri, 4, bytes);
    }
}
