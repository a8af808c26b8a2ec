/*
 * Keeps the state of CollectionProcessor.process across suspension: the collections, iterators,
 * entry, array and other fields hold the values live where it paused, and label records where it
 * resumes. On resume, invokeSuspend stores the result and reenters process with this continuation
 * and a null first argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendableContinuation extends Continuation2 {
    public Collection collection;
    public Iterator iterator;
    public PendingEntry entry;
    public int[] ints;
    public Collection secondCollection;
    public Iterator secondIterator;
    public Collection thirdCollection;
    public Collection fourthCollection;
    public Object result;
    public int label;
    public SuspendFunction2 callback;
    public CollectionProcessor processor;
    public ProviderStatus state;
    public final CollectionProcessor owner;

    public SuspendableContinuation(CollectionProcessor owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit so the suspended call knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
