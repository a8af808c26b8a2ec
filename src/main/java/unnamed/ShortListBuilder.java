/*
 * Growable short buffer. build copies the first size entries of data into a ShortArrayHolder.
 */
package unnamed;

import java.util.Arrays;

public final class ShortListBuilder extends Builder {
    public short[] data;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] current = this.data;
        if (current.length < minCapacity) {
            // Grows to the larger of minCapacity and twice the current length. Example: at length
            // 10, asking for 11 gives 20, while asking for 25 gives 25.
            int doubled = current.length * 2;
            if (minCapacity < doubled) {
                minCapacity = doubled;
            }
            this.data = Arrays.copyOf(current, minCapacity);
        }
    }

    @Override
    public final Object build() {
        short[] current = this.data;
        int count = this.size;
        short[] copy = Arrays.copyOf(current, count);
        return new ShortArrayHolder(copy);
    }
}
