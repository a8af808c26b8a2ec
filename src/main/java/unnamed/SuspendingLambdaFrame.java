/*
 * Continuation frame for KtasksCollector.k. On resumption it stores the delivered result, sets the
 * sign bit of label while keeping the lower bits, and re-enters k with this same frame instead of
 * a fresh one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SuspendingLambdaFrame extends Continuation2 {

	public final KtasksCollector flow;

	public Object result;

	public int label;

	public SuspendingLambdaFrame(KtasksCollector flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.flow.k(null, this);
	}
}
