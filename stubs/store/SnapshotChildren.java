// Stand-in for the Firebase snapshot's children iterable: yields the snapshot's child for each key it is given.
package store;

import java.util.Iterator;

public final class SnapshotChildren implements Iterable<DataSnapshot>, Iterator<DataSnapshot> {
    private final DataSnapshot parent;
    private final Iterator<String> keys;

    public SnapshotChildren(DataSnapshot parent, Iterator<String> keys) {
        this.parent = parent;
        this.keys = keys;
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return this;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public DataSnapshot next() {
        return parent.child(keys.next());
    }
}
