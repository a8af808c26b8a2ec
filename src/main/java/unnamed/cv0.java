package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The state-machine frame of ComposeUtils.withTransactionSuspend (Room's performSuspending): C is
 * the label (its sign bit marks a resume), B the last result, x the database, y the block, z the
 * read-only flag and A the in-transaction flag, kept across the suspension at label 2. On resume
 * only label 2 re-enters; labels 1 and 3 follow the final call and pass its result through.
 */
public final class cv0 extends Continuation2 {
    public int C;
    public Object B;
    public v85 x;
    public oz1 y;
    public boolean z;
    public boolean A;

    public cv0(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.B = result;
        this.C |= Integer.MIN_VALUE;
        if ((this.C & Integer.MAX_VALUE) != 2) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        return ComposeUtils.withTransactionSuspend(this, this.x, this.z, this.A, this.y);
    }
}
