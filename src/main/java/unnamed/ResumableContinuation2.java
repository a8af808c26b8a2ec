/*
 * Continuation frame for a suspend call on CoroutineOwner. Resuming stores the result, sets the
 * sign bit of label and re-enters owner.validate with this frame.
 */
package unnamed;

public final class ResumableContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public ResumableContinuation2(CoroutineOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.validate(this);
    }
}
