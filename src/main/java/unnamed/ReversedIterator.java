package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Iterates a list from its last element to its first (kotlin's asReversed().iterator()). */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedIterator(List list) {
        this.delegate = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
