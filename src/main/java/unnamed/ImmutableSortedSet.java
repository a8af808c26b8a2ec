/*
 * Implements the navigable views of an immutable sorted set as index ranges over its sorted
 * elements. The view methods cast this to RegularSortedSet, so they work only on that subclass.
 * They map element bounds to positions with lowerIndex and upperIndex, then slice with
 * createSubset. The descending view is built once and cached in both directions. pollFirst and
 * pollLast always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.SortedSet;

public abstract class ImmutableSortedSet extends KeySetView implements NavigableSet, Iterable {
    public final transient Comparator comparator;
    /**
     * Cached reverse view; once descendingSet has run, this set and its reverse point at each
     * other.
     */
    public transient ImmutableSortedSet descendingCache;
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ImmutableSortedSet(Comparator comparator) {
        this.comparator = comparator;
    }

    /**
     * Returns the shared EMPTY set when the comparator is mw3.v; otherwise returns a new empty set
     * that carries the given comparator.
     */
    public static RegularSortedSet emptySetWithComparator(Comparator comparator) {
        return mw3.v == comparator
                ? RegularSortedSet.EMPTY
                : new RegularSortedSet(ValueCollection.INSTANCE, comparator);
    }

    @Override
    public final Comparator comparator() {
        return this.comparator;
    }

    @Override
    public final NavigableSet descendingSet() {
        ImmutableSortedSet immutableSortedSet = this.descendingCache;
        if (immutableSortedSet == null) {
            RegularSortedSet regularSortedSet = (RegularSortedSet) this;
            Comparator reverseOrder = Collections.reverseOrder(regularSortedSet.comparator);
            // An empty set needs only its comparator reversed. Otherwise the element sequence is
            // reversed too, so that index order matches the reversed comparator.
            immutableSortedSet = regularSortedSet.isEmpty()
                    ? ImmutableSortedSet.emptySetWithComparator(reverseOrder)
                    : new RegularSortedSet(regularSortedSet.elements.reverse(), reverseOrder);
            this.descendingCache = immutableSortedSet;
            // Linking both ways makes descendingSet().descendingSet() return this same instance
            // rather than building a third set.
            immutableSortedSet.descendingCache = this;
        }
        return immutableSortedSet;
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        // A null bound fails here with NullPointerException before any search runs.
        toElement.getClass();
        RegularSortedSet regularSortedSet = (RegularSortedSet) this;
        return regularSortedSet.createSubset(ZERO, regularSortedSet.upperIndex(toElement, inclusive));
    }

    @Override
    public final Object pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object pollLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RegularSortedSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        fromElement.getClass();
        toElement.getClass();
        // Rejects a from bound that sorts after the to bound; equal bounds pass and may give an
        // empty range.
        Preconditions3.checkArgument(this.comparator.compare(fromElement, toElement) <= 0);
        RegularSortedSet regularSortedSet = (RegularSortedSet) this;
        // Slices in two steps: first from the lower bound to the end, then from the start of that
        // tail. upperIndex is therefore measured within the tail, not within the whole set.
        RegularSortedSet createSubset = regularSortedSet.createSubset(regularSortedSet.lowerIndex(fromElement, fromInclusive), regularSortedSet.elements.size());
        return createSubset.createSubset(ZERO, createSubset.upperIndex(toElement, toInclusive));
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        fromElement.getClass();
        RegularSortedSet regularSortedSet = (RegularSortedSet) this;
        return regularSortedSet.createSubset(regularSortedSet.lowerIndex(fromElement, true), regularSortedSet.elements.size());
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        toElement.getClass();
        RegularSortedSet regularSortedSet = (RegularSortedSet) this;
        return regularSortedSet.createSubset(ZERO, regularSortedSet.upperIndex(toElement, false));
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        fromElement.getClass();
        RegularSortedSet regularSortedSet = (RegularSortedSet) this;
        return regularSortedSet.createSubset(regularSortedSet.lowerIndex(fromElement, inclusive), regularSortedSet.elements.size());
    }
}
