/*
 * Wraps text checked to be a token, parcelled as that bare text with no block header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ParcelableBase;

/** A token: one or more letters, digits or any of . _ ~ -, parcelled as its text. */
public final class TokenValue extends ParcelableBase {
    public static final Parcelable.Creator<TokenValue> CREATOR = new ParcelCreator(1);
    private final String token;

    private TokenValue(String token) {
        super(1, token);
        this.token = token;
    }

    /**
     * Null is rejected before matching; "abc-1.2" passes, while "" or "a b" throws, since the
     * pattern needs one or more allowed characters.
     */
    public static TokenValue fromString(String token) throws TokenValueException {
        if (token == null || !token.matches("[A-Za-z0-9._~-]+")) {
            throw new TokenValueException("Not a token: " + token);
        }
        return new TokenValue(token);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(token);
    }
}
