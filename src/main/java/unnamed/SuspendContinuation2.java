/*
 * Continuation that stores the resumed result and calls ResumeHandler.k again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ur0 {
    public Object result;
    public final ResumeHandler this$0;
    public int flags;

    public SuspendContinuation2(ResumeHandler resumeHandler, Continuation completion) {
        super(completion);
        this.this$0 = resumeHandler;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, leaving the lower flag bits as they
        // were.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.k(null, this);
    }
}
