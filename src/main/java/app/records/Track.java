package app.records;

import android.os.Parcelable;

import app.base.ParcelableBase;
import app.parcel.ParcelCreator;

/** An int, a title, bytes and a text, fields 1 to 4; every kind outside 0 to 28 builds it. */
public final class Track extends ParcelableBase {
    public static final Parcelable.Creator<Track> CREATOR = new ParcelCreator(29);

    public Track(int value, String title, byte[] bytes, String text) {
        super(1, value, 2, title, 3, bytes, 4, text);
    }
}
