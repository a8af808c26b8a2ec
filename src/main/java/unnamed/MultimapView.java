/*
 * Read-only multimap over a MapBase of per-key ValueCollection values: lookups, the key set and
 * entries all read the backing map, put always throws, and size comes from a count fixed at
 * construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MultimapView extends MultimapBase implements Serializable {

    /**
     * size() returns this as given without counting backingMap, so it is right only if the caller
     * passes the true number of values.
     */
    public final transient int expectedSize;
    public final transient MapBase backingMap;

    public MultimapView(final MapBase backingMap, final int expectedSize) {
        super(0);
        this.backingMap = backingMap;
        this.expectedSize = expectedSize;
    }

    @Override
    public Map asMap() {
        return this.getMap();
    }

    @Override
    public final boolean containsValue(final Object v) {
        // Null never matches, so the superclass search is skipped.
        if (v == null) return false;
        return super.containsValue(v);
    }

    @Override
    public final Collection createEntries() {
        return new EntriesView(this);
    }

    @Override
    public final Collection values() {
        return (ImmutableCollection) super.values();
    }

    @Override
    public final Iterator createEntryIterator() {
        return new EntryIterator(this);
    }

    @Override
    public final Collection get(final Object key) {
        ValueCollection entry = (ValueCollection) this.backingMap.get(key);
        // An absent key yields the shared empty collection, so get never returns null.
        if (entry == null) {
            EmptyMarker marker = ValueCollection.EMPTY_MARKER;
            entry = EmptyCollection.EMPTY;
        }

        return entry;
    }

    @Override
    public final Set keySet() {
        final MapBase map = this.backingMap;
        KeySetView set = map.cachedKeySet;

        // Built once and stored on the backing map, so later calls reuse the same set.
        if (set == null) {
            set = map.createKeySet();
            map.cachedKeySet = set;
        }

        return set;
    }

    @Override
    public final boolean put(final Object key, final Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.expectedSize;
    }

    public MultimapInterface getMap() {
        return this.backingMap;
    }
}
