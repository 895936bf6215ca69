package records;

/** A record keyed by one string value. */
public abstract class RecordBase {
    public final String value;

    protected RecordBase(String value) {
        this.value = value;
    }
}
