/*
 * Sends lifecycle and layout events down a tree of nodes, where each node's layer lists its child
 * nodes.
 */
package unnamed;

import java.util.HashSet;

public final class ViewTreeNode {
    public final ViewTreeLayer layer;

    public ViewTreeNode(ViewTreeLayer layer) {
        this.layer = layer;
    }

    public final void dispatchDispose() {
        // Each dispatch loops over a HashSet copy of the children, so children can be added or
        // removed during the walk without breaking it; the visiting order is not the insertion
        // order.
        for (ViewTreeNode child : new HashSet<>(layer.children)) {
            child.dispatchDispose();
        }
    }

    public final void dispatchLayout(int i) {
        // The parent finishes onLayout and then afterLayout before any child gets the same value.
        layer.onLayout(i);
        layer.afterLayout(i);
        for (ViewTreeNode child : new HashSet<>(layer.children)) {
            child.dispatchLayout(i);
        }
    }
    public final void dispatchAttach() {
        for (ViewTreeNode child : new HashSet<>(layer.children)) {
            child.dispatchAttach();
        }
    }
    public final void dispatchDetach() {
        for (ViewTreeNode child : new HashSet<>(layer.children)) {
            child.dispatchDetach();
        }
    }
    public final void dispatchPause() {
        for (ViewTreeNode child : new HashSet<>(layer.children)) {
            child.dispatchPause();
        }
    }

    public final void dispatchResume() {
        for (ViewTreeNode child : new HashSet<>(layer.children)) {
            child.dispatchResume();
        }
    }


}
