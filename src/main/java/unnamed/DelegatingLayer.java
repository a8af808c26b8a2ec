/*
 * A BaseLayer that passes its attrs and flags to the base constructor and reports the given layer
 * as its parent.
 */
package unnamed;

public final class DelegatingLayer extends BaseLayer {

    public final BaseLayer parent;

    public DelegatingLayer(Object attrs, int flags, BaseLayer parent) {
        super(flags, attrs);
        this.parent = parent;
    }

    @Override
    public final Layer getParent() {
        return parent;
    }
}
