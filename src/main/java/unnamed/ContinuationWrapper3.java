/*
 * Resume point for owner.fetch: stores the resumed value in result, sets label's top bit, and
 * calls fetch again with null arguments and itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation2 {

	public final KeyedSource owner;
	public Object result;
	public int label;
	public String key;
	public ProgressListener continuation;


	public ContinuationWrapper3(KeyedSource owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	
	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return owner.fetch(null, null, this);
	}
}
