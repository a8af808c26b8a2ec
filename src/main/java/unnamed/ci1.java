/*
 * One shared list with no elements. size is always 0, so AbstractList's add and set throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty list (kotlin.collections.emptyList()).
 */
public final class ci1 extends AbstractList implements RandomAccess {
    public static final ci1 u = new ci1();

    @Override
    public Object get(int index) {
        // Throws for every index, including 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
