/*
 * Growable list of primitive longs, backed by an array plus a logical size, serving as a protobuf
 * list. Slots in values at or beyond size are spare capacity. Each structural change first calls
 * ensureIsMutable and then increments modCount. Values go in and out of the List interface boxed
 * as Long, while getElement returns the primitive. EMPTY_LIST is an immutable shared instance, and
 * mutableCopyWithCapacity produces a writable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class MutableLongList extends AbstractProtoList implements RandomAccess, ProtobufList {

    /**
     * Shared zero-length array, so empty copies do not allocate.
     */
    public static final long[] EMPTY_VALUES = new long[0];

    /**
     * Built with mutable false, so any mutator called on it fails in ensureIsMutable.
     */
    public static final MutableLongList EMPTY_LIST = new MutableLongList(EMPTY_VALUES, 0, false);

    /**
     * Only the first size slots hold elements; the rest is capacity.
     */
    public long[] values;
    public int size;

    public MutableLongList(long[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int position, Object obj) {
        long value = (Long) obj;
        ensureIsMutable();
        // position equal to size is allowed and appends at the end.
        if (position < 0 || position > size) {
            Preconditions2.throwOutOfBounds(PlayerUtils.concatParts(size, position, (byte) 13, "Index:", ", Size:"));
            return;
        }

        int nextPosition = position + 1;
        // With spare capacity, the tail is shifted right by one in place; for example, size 3 with
        // capacity 4, inserting at 1 moves elements 1 and 2 into slots 2 and 3.
        if (size < values.length) {
            System.arraycopy(values, position, values, nextPosition, size - position);
        } else {
            // When full, a larger array is allocated and the head and tail are copied around the
            // gap, so each element moves only once.
            long[] newValues = new long[ArrayGrowth.growCapacity(values.length, 3, 2, 1, 10)];
            System.arraycopy(values, 0, newValues, 0, position);
            System.arraycopy(values, position, newValues, nextPosition, size - position);
            values = newValues;
        }
        values[position] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = Internal.CHARSET;
        collection.getClass();
        // Other collections go through the base class one element at a time.
        if (!(collection instanceof MutableLongList)) {
            return super.addAll(collection);
        }
        MutableLongList that = (MutableLongList) collection;
        int secondDataSize = that.size;
        if (secondDataSize == 0) {
            return false;
        }
        // Rejects a combined size that would overflow int.
        if (Integer.MAX_VALUE - size < secondDataSize) {
            throw new OutOfMemoryError();
        }

        int newSize = size + secondDataSize;
        long[] newValues = values;
        if (newSize > newValues.length) {
            // Grows to exactly newSize, unlike add, which grows through growCapacity.
            newValues = Arrays.copyOf(newValues, newSize);
            values = newValues;
        }
        // The other list's elements are appended starting at the old size.
        System.arraycopy(that.values, 0, newValues, size, that.size);
        size = newSize;
        modCount++;
        return true;
    }

    public final long getElement(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            Preconditions2.throwOutOfBounds(PlayerUtils.concatParts(size, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final MutableProtobufList mutableCopyWithCapacity(int capacity) {
        // capacity must be at least size. A capacity of 0, which is possible only when size is 0,
        // reuses EMPTY_VALUES; any smaller capacity throws IllegalArgumentException.
        if (capacity >= size) {
            long[] newValues = capacity == 0 ? EMPTY_VALUES : Arrays.copyOf(values, capacity);
            return new MutableLongList(newValues, size, true);
        }
        ErrorsAndQueries.throwIllegalArgument();
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MutableLongList)) {
            // Lists of other types are compared by the base class equals.
            return super.equals(object);
        }
        MutableLongList that = (MutableLongList) object;
        if (size != that.size) {
            return false;
        }
        long[] thatValues = that.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != thatValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return values[i];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            long element = values[i];
            Charset charset = Internal.CHARSET;
            // Folds each element like Long.hashCode, combined as List.hashCode combines them, so
            // the result matches a list of the same Long values.
            result = (result * 31) + ((int) (element ^ (element >>> 32)));
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        // Non-Long arguments, including null and Integer, are never found and give -1.
        if (o instanceof Long) {
            long element = (Long) o;
            int n = size;
            for (int i = 0; i < n; i++) {
                if (values[i] == element) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        long value = values[i];
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(values, i + 1, values, i, size - i - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            Preconditions2.throwOutOfBounds("toIndex < fromIndex");
            return;
        }
        // Example: size 5 and removeRange(1, 3) move elements 3 and 4 into slots 1 and 2, leaving
        // size 3.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int i, Object value) {
        long castValue = (Long) value;
        ensureIsMutable();
        checkIndex(i);
        long element = values[i];
        // Returns the old element; set is not structural, so modCount is unchanged.
        values[i] = castValue;
        return element;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object e) {
        long element = (Long) e;
        ensureIsMutable();
        // Grows only when every slot is used.
        if (size == values.length) {
            long[] newValues = new long[ArrayGrowth.growCapacity(values.length, 3, 2, 1, 10)];
            System.arraycopy(values, 0, newValues, 0, size);
            values = newValues;
        }
        values[size++] = element;
        modCount++;
        return true;
    }
}
