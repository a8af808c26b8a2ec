/*
 * Holds the suspended frame of ResumeHandler.emit: on resume, invokeSuspend records the result,
 * sets the top bit of label and calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeHandlerContinuation extends Continuation2 {
    public int label;

    public Object result;

    public final ResumeHandler handler;

    public ResumeHandlerContinuation(ResumeHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
