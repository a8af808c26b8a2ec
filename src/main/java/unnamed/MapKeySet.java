/*
 * Presents the keys of an OrderedMap as a mutable set backed by that map. Adds, removals and
 * clears act on the map directly, and size, contains, isEmpty and iteration read from it. Mutating
 * calls other than add and clear check the map's mutability before they change anything.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractMutableSet implements Serializable {
  /**
   * Shared set over OrderedMap.EMPTY; whether mutating it succeeds rests on that map's
   * checkIsMutable.
   */
  public static final MapKeySet EMPTY = new MapKeySet(OrderedMap.EMPTY);

  public final OrderedMap map;

  public MapKeySet() {
    this(new OrderedMap());
  }

  public MapKeySet(OrderedMap orderedMap) {
    super(0);
    // getClass() serves as a null check: a null map throws here.
    orderedMap.getClass();
    this.map = orderedMap;
  }

  @Override
  public final boolean add(Object obj) {
    // add reports true only when addKey returns a non-negative index.
    return this.map.addKey(obj) >= 0;
  }

  @Override
  public final boolean addAll(Collection collection) {
    collection.getClass();
    OrderedMap orderedMap = this.map;
    // The map's mutability is checked before the base class runs the bulk operation.
    orderedMap.checkIsMutable();
    return super.addAll(collection);
  }

  @Override
  public final int getSize() {
    return this.map.count;
  }

  @Override
  public final void clear() {
    this.map.clear();
  }

  @Override
  public final boolean contains(Object obj) {
    return this.map.containsKey(obj);
  }

  @Override
  public final boolean isEmpty() {
    return this.map.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    // The byte 1 is passed to MapKeyIterator as its kind.
    return new MapKeyIterator(this.map, (byte) 1);
  }

  @Override
  public final boolean remove(Object obj) {
    OrderedMap orderedMap = this.map;
    orderedMap.checkIsMutable();
    // findKey returns a negative index for an absent key; remove then returns false and leaves the
    // map unchanged.
    int index = orderedMap.findKey(obj);
    if (index < 0) {
      return false;
    }
    orderedMap.removeKeyAt(index);
    return true;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    collection.getClass();
    OrderedMap orderedMap = this.map;
    orderedMap.checkIsMutable();
    return super.removeAll(collection);
  }

  @Override
  public final boolean retainAll(Collection collection) {
    collection.getClass();
    OrderedMap orderedMap = this.map;
    orderedMap.checkIsMutable();
    return super.retainAll(collection);
  }
}
