package unnamed;

import java.util.Iterator;

/** The ints from first up to, not including, end (kotlin's first until end). */
public final class IntSpan implements Iterable {
    public final int first;
    public final int end;

    public IntSpan(int first, int end) {
        this.first = first;
        this.end = end;
    }

    @Override
    public Iterator iterator() {
        return new IntSpanIterator(first, end);
    }
}
