package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The state-machine frame of ComposeUtils.withTransaction (Room's withTransaction): A is the label
 * (its sign bit marks a resume), z the last result, x the database and y the block, kept across the
 * suspension at label 3. On resume only label 3 re-enters withTransaction; the other labels follow
 * the final call, so the result is the function's result.
 */
public final class yu0 extends Continuation2 {
    public int A;
    public Object z;
    public v85 x;
    public Object y;

    public yu0(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.z = result;
        this.A |= Integer.MIN_VALUE;
        if ((this.A & Integer.MAX_VALUE) != 3) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        return ComposeUtils.withTransaction(this, (oz1) this.y, this.x);
    }
}
