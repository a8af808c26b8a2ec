package unnamed.switchcases;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import unnamed.LabelEntry;

/**
 * An iterable over another one's elements; kind 1 (kotlin's withIndex, IndexingIterable) yields each
 * element with its index as a LabelEntry. SwitchLambda kind 28 builds it over the licence lines.
 * iteratorFactory gives a fresh iterator of the underlying elements for each pass.
 */
public final class SequenceWrapper implements Iterable<Object> {
    public final Function0 iteratorFactory;
    public final byte kind;

    public SequenceWrapper(Function0 iteratorFactory, byte kind) {
        this.iteratorFactory = iteratorFactory;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<?> source = (Iterator<?>) iteratorFactory.invoke();
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                Object value = source.next();
                int position = index++;
                if (position < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                return new LabelEntry(position, value);
            }
        };
    }
}
