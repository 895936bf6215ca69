/*
 * A RecordBase subtype that adds nothing of its own and passes its string value straight to the
 * superclass constructor.
 */
package payload;

import records.RecordBase;

public final class KeyedRecord extends RecordBase {
    public KeyedRecord(String value) {
        super(value);
    }
}
