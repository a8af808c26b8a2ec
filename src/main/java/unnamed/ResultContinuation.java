/*
 * Continuation that records the value it is resumed with and re-enters NodeFinder.findNode with
 * itself, so that call resumes from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The null first argument leaves the saved state in this continuation to drive the resumed
        // call.
        return NodeFinder.findNode(null, this);
    }
}
