/*
 * Checked exception thrown by TypeCode.fromCode for a code no constant has.
 */
package app.parcel;

public final class TypeCodeException extends Exception {
    public TypeCodeException(String message) {
        super(message);
    }
}
