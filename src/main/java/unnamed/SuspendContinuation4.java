/*
 * Resumption object for CallArgs.run: it stores the resumed value and calls run again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public final CallArgs owner;
    public Object result;
    public int label;

    public SuspendContinuation4(CallArgs callArgs, ParentContinuation continuation) {
        super(continuation);
        this.owner = callArgs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells run that this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
