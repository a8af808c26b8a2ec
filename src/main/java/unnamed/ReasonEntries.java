package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

/** The entries of {@link CastUnavailableReason} as a list whose iterator is an {@link IndexedIterator}. */
public final class ReasonEntries extends AbstractList<CastUnavailableReason> {
    private final CastUnavailableReason[] values;

    public ReasonEntries(CastUnavailableReason[] values) {
        this.values = values;
    }

    @Override
    public CastUnavailableReason get(int index) {
        return this.values[index];
    }

    @Override
    public int size() {
        return this.values.length;
    }

    @Override
    public Iterator<CastUnavailableReason> iterator() {
        return new IndexedIterator(this, (byte) 0);
    }
}
