/*
 * Stores the value it is resumed with, sets the sign bit of label and re-enters owner.execute with
 * two null arguments and itself, returning whatever execute returns.
 */
package unnamed;

public final class ContinuationState extends ur0 {
    public Object result;
    public int label;
    public final AsyncOperation owner;

    public ContinuationState(AsyncOperation owner, ur0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
