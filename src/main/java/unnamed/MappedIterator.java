/*
 * Read-only iterator that walks the sequence's source and applies the sequence's transform to each
 * element only as next() is called.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, ReadOnlyMarker {
    public final Iterator inner;
    public final MappedSequence sequence;

    public MappedIterator(MappedSequence sequence) {
        this.sequence = sequence;
        // The source iterator is taken once, at construction; hasNext and next both advance this
        // one iterator.
        this.inner = ((ItemSequence) sequence.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((SingleArgFunction) this.sequence.transform).invoke(this.inner.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
