package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An iterator over a list by index (the enum entry lists' iterator): the player screen walks the
 * cast reasons with it and the premium screen its features. The kind is kept for the callers that
 * pass one; every kind iterates forward.
 */
public final class IndexedIterator implements Iterator {
    public final List list;
    public final byte kind;
    public int index;

    public IndexedIterator(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
