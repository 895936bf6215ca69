/*
 * Checked exception thrown by TextValue.fromString for a name no constant has.
 */
package app.parcel;

public final class TextValueException extends Exception {
    public TextValueException(String message) {
        super(message);
    }
}
