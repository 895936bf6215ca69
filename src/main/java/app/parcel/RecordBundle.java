/*
 * Parcelable bundle of ten nested parts as fields 2 to 11, written in constructor order; any null
 * part is left out, so the parcel may hold fewer, and equality compares all ten.
 */
package app.parcel;

import android.os.Parcelable;

import app.base.ParcelableBase;

public final class RecordBundle extends ParcelableBase {
    public static final Parcelable.Creator<RecordBundle> CREATOR = new ParcelCreator(9);

    public RecordBundle(TextHolder textHolder, TimedBlobList elements, FlagValue logFlag, Summary summary, ProfileInfo profile,
            ContactInfo contact, ConsentFlag consent, SessionInfo session, Badge badge, Timing timing) {
        super(2, textHolder, 3, elements, 4, logFlag, 5, summary, 6, profile,
                7, contact, 8, consent, 9, session, 10, badge, 11, timing);
    }
}
