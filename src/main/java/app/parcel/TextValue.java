/*
 * Text format enum parcelled as its lowercase name, with a lookup from that name back to its
 * constant.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A text format, parcelled as its name. */
public enum TextValue implements Parcelable {
    PLAIN("plain"), HTML("html");

    public static final Parcelable.Creator<TextValue> CREATOR = new ParcelCreator(0);
    private final String text;

    TextValue(String text) {
        this.text = text;
    }

    /**
     * The match is exact and case-sensitive: "html" gives HTML, while "HTML" or null throws
     * TextValueException.
     */
    public static TextValue fromString(String text) throws TextValueException {
        for (TextValue value : values()) {
            if (value.text.equals(text)) return value;
        }
        throw new TextValueException("Unknown text value " + text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the string, with no block header.
        parcel.writeString(text);
    }
}
