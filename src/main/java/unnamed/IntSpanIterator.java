/*
 * Steps through the ints from first up to, but not including, end, boxing each one. hasMore is
 * worked out ahead of time, so hasNext only has to read it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of an IntSpan; hasMore tells whether next() has an element. */
public final class IntSpanIterator implements Iterator {
    public final int end;
    public int next;
    public boolean hasMore;

    public IntSpanIterator(int first, int end) {
        this.end = end;
        this.next = first;
        // A span with first >= end, such as (3, 3), starts out empty.
        this.hasMore = first < end;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next++;
        // For the span (3, 5), returning 3 moves next to 4 with hasMore still true. Returning 4
        // moves next to 5 and sets hasMore to false.
        hasMore = next < end;
        return Integer.valueOf(value);
    }
}
