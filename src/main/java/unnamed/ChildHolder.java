/*
 * Holds a parent component and its state flow, taken by casting the parent to ComponentState at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ChildHolder extends HolderBase {
    public final ParentComponent owner;
    public final StateFlow source;

    public ChildHolder(ParentComponent parentComponent) {
        super();
        parentComponent.getClass();
        this.owner = parentComponent;
        this.source = ((ComponentState) parentComponent).state;
    }
}
