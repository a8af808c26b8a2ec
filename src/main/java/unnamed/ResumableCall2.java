/*
 * Continuation frame for a suspending CallTarget.execute call: its fields hold the suspended
 * locals, and invokeSuspend stores the resumed result, sets the sign bit of bitmask and re-enters
 * execute with itself.
 */
package unnamed;

public final class ResumableCall2 extends Continuation2 {

    public String label;
    public CallState state;
    public Object result;
    public int bitmask;
    public int index;
    public int limit;
    public String[] names;
    public final CallTarget target;

    public ResumableCall2(CallTarget target, Continuation2 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object previousState) {
        this.result = previousState;
        this.bitmask |= Integer.MIN_VALUE;
        return this.target.execute(null, 0, this);
    }
}
