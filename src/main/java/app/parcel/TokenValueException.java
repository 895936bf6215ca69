/*
 * Checked exception thrown by TokenValue.fromString for null or non-token text.
 */
package app.parcel;

public final class TokenValueException extends Exception {
    public TokenValueException(String message) {
        super(message);
    }
}
