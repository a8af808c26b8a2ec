/*
 * Set backed by two arrays: elements, whose first size entries are the members, and a table for
 * lookups. Iteration, array copies and the list view come from elements, contains probes the
 * table, and hashCode returns the stored hash. EMPTY uses one zero-length array for both.
 */
package unnamed;

import java.util.Iterator;

public final class TableBackedSet extends KeySetView {
    public static final TableBackedSet EMPTY;
    public static final Object[] EMPTY_ARRAY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    public TableBackedSet(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final boolean contains(Object element) {
        // Null and an empty table both answer false without hashing, which is how EMPTY answers
        // every query.
        if (element != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                int index = ColorFactory.hashOf(element);
                // Linear probing until a match or an empty slot is found.
                while (true) {
                    // Masking each step wraps the probe: with mask 7 and a hash of 14, slots 6, 7
                    // and then 0 are tried. The search ends at an equal element or a null slot.
                    index &= this.mask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(element)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return listIterator2();
    }

    @Override
    public final ObjectIterator listIterator2() {
        return listView().listIterator(0);
    }

    @Override
    public final ValueCollection asList() {
        Object[] source = this.elements;
        return ValueCollection.fromArray(this.size, source);
    }

    @Override
    public final int size() {
        return this.size;
    }

    static {
        Object[] empty = new Object[0];
        EMPTY_ARRAY = empty;
        // Both arrays point at the same empty array, and size 0 keeps copies and views from
        // reading it.
        EMPTY = new TableBackedSet(0, 0, 0, empty, empty);
    }
}
