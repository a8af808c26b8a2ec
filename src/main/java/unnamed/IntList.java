/*
 * A growable list of primitive ints, backed by an int array and a live size; slots from size up to
 * the array's length are spare capacity. Every mutator calls b() before touching state. Insert,
 * remove, removeRange and addAll bump modCount. Single inserts grow the array through
 * ArrayGrowth.grow when it is full. addAll from another IntList copies that list's backing array
 * directly and sizes the result exactly. Values are boxed to Integer at the List boundary, while
 * getInt and appendInt work on raw ints.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntList extends k38 implements RandomAccess, k48 {
    /**
     * Shared empty array for zero-capacity lists, and an empty list built with false as the flag
     * passed to k38.
     */
    public static final int[] EMPTY_ARRAY = {};
    public static final IntList EMPTY_LIST = new IntList(EMPTY_ARRAY, 0, false);
    public int[] elements;
    public int size;

    /**
     * Adopts the array as backing storage; i must not exceed its length.
     */
    public IntList(int[] array, int i, boolean z) {
        super(z);
        this.elements = array;
        this.size = i;
    }

    @Override
    public final void add(int i, Object value) {
        int intValue = (Integer) value;
        b();
        // The index may equal size, meaning append at the end; anything outside 0..size falls
        // through to the throw.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                int i3 = i + 1;
                int[] array = this.elements;
                int length = array.length;
                // With spare room, the tail shifts right by one in place. For size 3 and index 1,
                // elements 1..2 move to 2..3, then slot 1 takes the new value.
                if (i2 < length) {
                    System.arraycopy(array, i, array, i3, i2 - i);
                } else {
                    // When the array is full, a larger one is allocated and the head and tail are
                    // copied around a one-slot gap at index i.
                    length = ArrayGrowth.grow(length, 3, 2, 1, 10);
                    int[] grown = new int[length];
                    System.arraycopy(this.elements, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, i3, this.size - i);
                    this.elements = grown;
                }
                this.elements[i] = intValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        Preconditions2.throwWithMessage(PlayerUtils.concatParts(
                this.size,
                i,
                (byte) '\r',
                "Index:",
                ", Size:"
        ));
    }

    @Override
    public final boolean addAll(Collection collection) {
        b();
        Objects.requireNonNull(collection);
        // Other collections go through the superclass's element-by-element path.
        if (!(collection instanceof IntList)) {
            return super.addAll(collection);
        }
        collection = (IntList) collection;
        int i = ((IntList) collection).size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Stops the summed size from overflowing int.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int[] array;
        i += i2;
        array = this.elements;
        // Grows to exactly the combined size, leaving no spare capacity.
        if (i > array.length) {
            array = Arrays.copyOf(array, i);
            this.elements = array;
        }
        System.arraycopy(((IntList) collection).elements, 0, this.elements, this.size, ((IntList) collection).size);
        this.size = i;
        modCount += 1;
        return true;
    }

    @Override
    public final IntList e(final int i) {
        // The requested capacity must hold the current size, and i equal to zero implies an empty
        // list, which reuses EMPTY_ARRAY. The copy keeps size and is built with true as the k38
        // flag.
        if (i >= size) {
            int[] array = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i);
            return new IntList(array, this.size, true);
        }
        ErrorsAndQueries.throwIllegalArgument();
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final boolean equals(Object obj) {
        // Against another IntList, compares the sizes and then each element; other lists fall back
        // to the superclass comparison.
        if (this != obj) {
            if (!(obj instanceof IntList)) {
                return super.equals(obj);
            }
            obj = (IntList) obj;
            if (this.size == ((IntList) obj).size) {
                int[] array = ((IntList) obj).elements;
                for (int i = 0; i < this.size; i++) {
                    if (this.elements[i] != array[i]) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final void appendInt(int value) {
        b();
        int i = this.size;
        int[] array = this.elements;
        int length = array.length;
        if (i == length) {
            length = ArrayGrowth.grow(length, 3, 2, 1, 10);
            int[] grown = new int[length];
            System.arraycopy(this.elements, 0, grown, 0, this.size);
            this.elements = grown;
        }
        elements[this.size++] = value;
    }

    public final void checkIndex(final int i) {
        // Valid indexes are 0 through size - 1; slots at or beyond size may still hold old values
        // but are never returned.
        if (i >= 0 && i < this.size) {
            return;
        }
        Preconditions2.throwWithMessage(PlayerUtils.concatParts(this.size, i, (byte) '\r', "Index:", ", Size:"));
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        // Starts at 1 and folds each element as h * 31 + value; [2, 3] gives 1*31+2 = 33, then
        // 33*31+3 = 1026.
        for (int i2 = 0; i2 < this.size; ++i2) {
            i = i * 31 + this.elements[i2];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Integer arguments, null included, never match and give -1; contains relies on this.
        if (obj instanceof Integer) {
            int num = (Integer) obj;
            int size = this.size;
            for (int i = 0; i < size; i++) {
                if (this.elements[i] == num) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        b();
        checkIndex(i);
        int[] array = this.elements;
        int removed = array[i];
        int i2 = this.size;
        // Removing the last element needs no shift; size drops and the old value stays past the
        // end.
        if (i < i2 - 1) {
            System.arraycopy(array, i + 1, array, i, i2 - i - 1);
        }
        this.size--;
        modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final void removeRange(int i, final int i2) {
        b();
        // Copies the elements from i2 onward down to i. For size 5 and range [1, 3), elements 3..4
        // land at 1..2 and size becomes 3.
        if (i2 >= i) {
            final int[] array = this.elements;
            System.arraycopy(array, i2, array, i, this.size - i2);
            this.size -= i2 - i;
            modCount += 1;
            return;
        }
        Preconditions2.throwWithMessage("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        int intValue = (Integer) obj;
        b();
        checkIndex(i);
        int[] array = this.elements;
        // Returns the previous value; a replacement isn't structural, so modCount is left alone.
        int i2 = array[i];
        array[i] = intValue;
        return Integer.valueOf(i2);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        appendInt((Integer) obj);
        return true;
    }
}
