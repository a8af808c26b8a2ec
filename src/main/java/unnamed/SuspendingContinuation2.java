/*
 * Continuation for a suspending call in CallArgs. When resumed, it stores the result and re-enters
 * the owner's invoke with itself, so the call's state machine carries on from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends Continuation2 {
	public final CallArgs owner;
	public Object result;
	public int label;

	public SuspendingContinuation2(final CallArgs request, final Continuation continuation) {
		super(continuation);
		this.owner = request;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit of label tells the owner's invoke that this is a resumption and not
		// a fresh call.
		this.label |= Integer.MIN_VALUE;
		return this.owner.invoke(null, this);
	}
}
