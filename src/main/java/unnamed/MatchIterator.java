/*
 * Adapts a Kotlin Sequence to java.util.Iterator: the sequence's iterator is taken once at
 * construction, and hasNext and next are forwarded to it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** An iterator over a sequence of regex matches. */
public final class MatchIterator implements Iterator {
    private final Iterator matches;

    public MatchIterator(Sequence sequence) {
        this.matches = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public Object next() {
        return matches.next();
    }
}
