/*
 * Resumption frame for a suspending RequestDispatcher.collect call: s stores the result, sets
 * label's sign bit, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation2 extends ur0 {
    public Object result;
    public int label;
    public final RequestDispatcher source;

    public FetchContinuation2(final RequestDispatcher requestDispatcher, Continuation continuation) {
        super(continuation);
        this.source = requestDispatcher;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
