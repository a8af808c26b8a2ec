/*
 * Base class for a read-only collection. Every mutator throws UnsupportedOperationException, so
 * contents are fixed by the subclass. Subclasses supply an iterator through j_3. c copies elements
 * through that iterator, and toArray and b build on c. d, f and g optionally expose a backing
 * array range that toArray can copy directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class eh2 extends AbstractCollection implements Serializable {
   public static final Object[] u = new Object[0];

   @Override
   public final boolean add(Object e) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection newElements) {
      throw new UnsupportedOperationException();
   }

   /**
    * An empty collection returns o45.y without allocating. Otherwise it snapshots the elements
    * through toArray and passes the array and its length to mh2.k.
    */
   public mh2 b() {
      if (this.isEmpty()) {
         ih2 marker = mh2.v;
         return o45.y;
      } else {
         Object[] elements = this.toArray(u);
         ih2 marker = mh2.v;
         return mh2.k(elements.length, elements);
      }
   }

   /**
    * Writes elements in iteration order starting at dst[offset] and returns the next free index.
    * For example, offset 2 with three elements fills dst[2..4] and returns 5. The caller must size
    * dst so that offset + size() fits.
    */
   public int c(int offset, Object[] dst) {
      for(Iterator iterator = this.j_3(); iterator.hasNext(); ++offset) {
         Object element = iterator.next();
         dst[offset] = element;
      }

      return offset;
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean contains(Object element) {
      // Only true when y.b returns a value above zero. The cast means the receiver must be a u45,
      // or a ClassCastException is thrown.
      return ((u45) this).y.b(element) > 0;
   }

   /**
    * Returns null by default, which makes toArray take the iterator copy path. A subclass
    * returning an array here must also override g and f to give the start and end of the range.
    */
   public Object[] d() {
      return null;
   }

   public int f() {
      throw new UnsupportedOperationException();
   }

   public int g() {
      throw new UnsupportedOperationException();
   }

   public abstract boolean i();

   public abstract ql6 j_3();

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   /**
    * Three cases. A dest that is too small gets a new array of dest's component type, either
    * copied from the backing range or sized to size(). A dest that is too large gets a null marker
    * at index size. Otherwise dest is filled in place. For example, size 3 with a dest of length 5
    * fills 0..2, sets dest[3] to null and leaves dest[4] alone.
    */
   @Override
   public final Object[] toArray(Object[] dest) {
      int size = this.size();
      if (dest.length < size) {
         Object[] backing = this.d();
         if (backing != null) {
            return Arrays.copyOfRange(backing, this.g(), this.f(), dest.getClass());
         }

         // Allocate a new array of the same component type with the required size.
         if (dest.length != 0) {
            // Shrinking to length 0 first means the copy below carries no stale entries from the
            // caller's array, only its component type.
            dest = Arrays.copyOf(dest, 0);
         }
         dest = Arrays.copyOf(dest, size);
      } else if (dest.length > size) {
         dest[size] = null;
      }

      this.c(0, dest);
      return dest;
   }

   @Override
   public final Object[] toArray() {
      return this.toArray(u);
   }
}
