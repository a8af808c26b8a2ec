/*
 * Holds the resume state for owner.collect, which it calls again with a null first argument after
 * saving result and setting label's top bit.
 */
package unnamed;

public final class StateFlowContinuation extends Continuation2 {

	public final FlowSource owner;
	public Object result;
	public int label;


	public StateFlowContinuation(FlowSource owner, ContinuationBase continuation) {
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
