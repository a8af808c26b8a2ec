/*
 * Walks the given array from index 0 upward with one cursor, keeping the array as passed rather
 * than copying it; next throws NoSuchElementException once the cursor reaches the array's length.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an {@link EntryList}'s entries in order. */
public final class EntryIterator implements Iterator {
    private final Object[] entries;
    private int index;

    public EntryIterator(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.length;
    }

    @Override
    public Object next() {
        if (index >= entries.length) {
            throw new NoSuchElementException();
        }
        return entries[index++];
    }
}
