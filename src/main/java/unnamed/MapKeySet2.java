/*
 * Set view over the keys of a Map2, reading and writing the map directly. Removals and clear
 * change the map; add and addAll throw UnsupportedOperationException. Size, membership and
 * emptiness come from the map at call time, so the view always shows the map's current contents.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet2 implements Set {
	public final Map2 map;

	public MapKeySet2(final Map2 map) {
		this.map = map;
	}

	@Override
	public final boolean add(final Object o) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(final Collection collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final boolean contains(final Object o) {
		return this.map.containsKey(o);
	}

	@Override
	public final boolean containsAll(final Collection collection) {
		return this.map.containsAllKeys(collection);
	}

	@Override
	public final boolean equals(final Object o) {
		// Any Set counts as equal when it has the same size and the map contains all its elements.
		// If the other set throws NullPointerException or ClassCastException while being checked,
		// the result is false instead of an exception.
		if (this != o) {
			if (o == null || !(o instanceof Set)) {
				return false;
			}
			try {
				if (this.map.size != ((Set)o).size()) {
					return false;
				}
				return this.map.containsAllKeys((Collection)o);
			}
			catch (NullPointerException | ClassCastException ex) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		final ArrayMap map = this.map;
		int n = 0;
		// Sums the hash of the element at each index, with null counting as 0, so the result does
		// not depend on order.
		for (int size = map.size, i = size - 1; i >= 0; --i) {
			final Object value = map.valueAt(i);
			n += ((value == null) ? 0 : value.hashCode());
		}
		return n;
	}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new KeyIterator(this.map, (byte)0);
	}

	@Override
	public final boolean remove(final Object o) {
		final ArrayMap map = this.map;
		final int index = map.indexOf(o);
		if (index >= 0) {
			map.removeAt(index);
			return true;
		}
		return false;
	}

	@Override
	public final boolean removeAll(final Collection collection) {
		return this.map.removeAllFrom(collection);
	}

	@Override
	public final boolean retainAll(final Collection collection) {
		final ArrayMap map = this.map;
		final int size = map.size;
		// Walks from the end because removeAt shifts later entries down; walking forward would
		// skip the entry after each removal. It returns true only if the size changed, so removing
		// 2 of 5 entries returns true.
		for (int i = size - 1; i >= 0; --i) {
			if (!collection.contains(map.valueAt(i))) {
				map.removeAt(i);
			}
		}
		return size != map.size;
	}

	@Override
	public final int size() {
		return this.map.size;
	}

	@Override
	public final Object[] toArray(final Object[] a) {
		final ArrayMap map = this.map;
		final int size = map.size;
		Object[] array = a;
		if (a.length < size) {
			// Too small an array is replaced by a new one of the same component type, sized
			// exactly to the map.
			array = (Object[])Array.newInstance(a.getClass().getComponentType(), size);
		}
		for (int i = 0; i < size; ++i) {
			array[i] = map.valueAt(i);
		}
		// When the caller's array has room left, the slot right after the last element is set to
		// null, as Collection.toArray requires.
		if (array.length > size) {
			array[size] = null;
		}
		return array;
	}

	@Override
	public final Object[] toArray() {
		final ArrayMap map = this.map;
		final int size = map.size;
		final Object[] array = new Object[size];
		for (int i = 0; i < size; ++i) {
			array[i] = map.valueAt(i);
		}
		return array;
	}
}
