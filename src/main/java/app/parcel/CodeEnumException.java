/*
 * Checked exception thrown by CodeEnum.fromCode for a code no constant has.
 */
package app.parcel;

public final class CodeEnumException extends Exception {
    public CodeEnumException(String message) {
        super(message);
    }
}
