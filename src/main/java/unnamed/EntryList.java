package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

/** An enum's entries as a read-only list (kotlin's EnumEntries), iterated by an {@link EntryIterator}. */
public final class EntryList extends AbstractList {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(entries);
    }
}
