// Stand-in for the Firebase snapshot's children iterable: yields the snapshot's child for each key it is given.
package x;

import java.util.Iterator;

import y2.a_2;

public final class x_2 implements Iterable<a_2>, Iterator<a_2> {
    private final a_2 parent;
    private final Iterator<String> keys;

    public x_2(a_2 parent, Iterator<String> keys) {
        this.parent = parent;
        this.keys = keys;
    }

    @Override
    public Iterator<a_2> iterator() {
        return this;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public a_2 next() {
        return parent.a(keys.next());
    }
}
