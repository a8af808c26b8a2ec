/*
 * Continuation for fetchVodDetails: resuming stores the result, sets the label's sign bit and
 * calls owner.fetchVodDetails again with itself.
 */
package unnamed;

public final class AwaitContinuation extends ur0 {
    public Object result;
    public int label;
    public final XtreamCatalogSource owner;

    public AwaitContinuation(XtreamCatalogSource owner, ur0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchVodDetails(null, this);
    }
}
