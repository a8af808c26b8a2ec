package unnamed;

import java.util.Iterator;
import java.util.List;

/** An iterator over a list by index; mode 0 (the only one its callers use) walks an enum's Entries. */
public final class ArrayIterator implements Iterator {
    private final List list;
    private final byte mode;
    private int index;

    public ArrayIterator(List list, byte mode) {
        this.list = list;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new java.util.NoSuchElementException();
        return list.get(index++);
    }
}
