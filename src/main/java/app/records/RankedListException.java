/*
 * Checked exception thrown by RankedList.fromString for text that is not a comma-separated name
 * list.
 */
package app.records;

public final class RankedListException extends Exception {
    public RankedListException(String message) {
        super(message);
    }
}
