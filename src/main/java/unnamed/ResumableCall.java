/*
 * Continuation for a suspended collect on an IntervalFlow: on resume it saves the result, sets the
 * sign bit of label and re-enters collect with itself.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
    public final IntervalFlow callback;
    public int label;
    public Object result;
    public ResumableCall(IntervalFlow flow, ResumeTarget completion) {
        super(completion);
        this.callback = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.callback.collect(null, this);
    }
}
