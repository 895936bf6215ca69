/*
 * Checked exception thrown by CodeValue.fromString for text no constant has.
 */
package app.parcel;

public final class CodeValueException extends Exception {
    public CodeValueException(String message) {
        super(message);
    }
}
