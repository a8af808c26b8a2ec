/*
 * Supplies a rectangle on demand, choosing by the kind byte. Kind 0 returns the host's stored
 * bounds, and any other kind computes the bounds of the current focus around the host's focus
 * node. The result is null when that node is detached or holds no focus, or when focus sits on a
 * descendant while the owner reports no active node.
 */
package unnamed;

public final class FocusedNodeProvider implements ActionCallback {
    public final byte kind;
    public final FocusHost host;

    public FocusedNodeProvider(FocusHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        FocusHost container;
        Rect2 focusableRelativeTo = null;
        byte node = this.kind;
        container = this.host;
        switch (node) {
            case 0:
                return container.bounds;
            default:
                FocusableNode trackedNode = container.focusNode;
                boolean attached = ((LayoutModifier2) trackedNode).node.attached;
                if (attached) {
                    FocusStatus alignment = trackedNode.focusStatus();
                    if (alignment.hasFocus()) {
                        if (alignment.isFocused()) {
                            // With focus on the node itself, its bounds are taken with a null
                            // reference.
                            focusableRelativeTo = trackedNode.boundsIn(null);
                        } else {
                            // Focus sits on a descendant: measure the owner's active node relative to this one.
                            FocusableNode active = ((FocusController) ((FocusOwnerHolder) FocusUtil.requireOwner(trackedNode)).getFocusOwner()).activeNode();
                            if (active != null) {
                                focusableRelativeTo = active.boundsIn(FocusUtil.coordinatesOf(trackedNode));
                            }
                        }
                    }
                }
                return focusableRelativeTo;
        }
    }
}
