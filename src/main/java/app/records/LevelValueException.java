/*
 * Checked exception FormatValue.levelFromCode throws for a code no LevelValue has.
 */
package app.records;

public final class LevelValueException extends Exception {
    public LevelValueException(String message) {
        super(message);
    }
}
