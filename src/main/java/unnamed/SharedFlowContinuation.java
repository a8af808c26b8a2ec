/*
 * Resume point for owner.collect: stores the resumed value in result, sets label's top bit, then
 * re-enters collect with itself.
 */
package unnamed;

public final class SharedFlowContinuation extends Continuation2 {

	public final FlowSource owner;
	public Object result;
	public int label;


	public SharedFlowContinuation(FlowSource owner, ContinuationBase continuation) {
		super(continuation);
		this.owner = owner;
	}


	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return owner.collect(null, this);
	}
}
