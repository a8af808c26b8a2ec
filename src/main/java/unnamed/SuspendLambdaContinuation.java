/*
 * On resumption through s, saves the value in result, sets label's top bit while keeping its lower
 * bits, and re-enters target.b with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends ur0 {
    public final ag0 target;
    public int label;
    public Object result;

    public SuspendLambdaContinuation(ag0 target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.b(null, this);
    }
}
