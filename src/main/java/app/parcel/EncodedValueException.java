/*
 * Checked exception thrown by EncodedValue.fromString for text that is not base64url.
 */
package app.parcel;

public final class EncodedValueException extends Exception {
    public EncodedValueException(String message) {
        super(message);
    }
}
