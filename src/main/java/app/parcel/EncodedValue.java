/*
 * Holds base64url text with its decoded bytes: the text is what gets parcelled, while equality
 * compares only the bytes, so "AQI" and "AQI=" are equal.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ParcelableBase;

import java.util.Base64;

/** Bytes given in base64url, parcelled as that text. */
public final class EncodedValue extends ParcelableBase {
    public static final Parcelable.Creator<EncodedValue> CREATOR = new ParcelCreator(4);
    private final String encoded;

    private EncodedValue(String encoded, byte[] bytes) {
        super(1, bytes);
        this.encoded = encoded;
    }

    /**
     * Decodes up front so bad text fails here: "AQI" gives bytes 1, 2, while null or text with +
     * or / throws EncodedValueException.
     */
    public static EncodedValue fromString(String encoded) throws EncodedValueException {
        try {
            return new EncodedValue(encoded, Base64.getUrlDecoder().decode(encoded));
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new EncodedValueException("Not base64url: " + encoded);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(encoded);
    }
}
