/*
 * Modifier node tied to one ItemAnimator. Attaching registers it as the animator's displaying
 * node, and detaching resets the animator and clears that link. Equality and hashing follow the
 * animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends LayoutModifier2 implements ItemObserver {
    public ItemAnimator animator;

    @Override
    public final void draw(DrawScope drawScope) {
        ArrayList arrayList = (ArrayList) this.animator.items;
        // drawContent is reached only when the animator's item list is empty.
        if (arrayList.size() > 0) {
            PathFormatter.format(arrayList.get(0));
            throw null;
        }
        drawScope.drawContent();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        return Coroutines.equal(this.animator, ((DisplayingDisappearingItemsNode) obj).animator);
    }

    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void onAttach() {
        // Registers this node with the animator as its displaying node.
        this.animator.displayingNode = this;
    }

    @Override
    public final void onDetach() {
        ItemAnimator itemAnimator = this.animator;
        // The reset runs before the link is cleared, so after detaching the animator holds no
        // reference to this node.
        itemAnimator.reset();
        itemAnimator.displayingNode = null;
    }

    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
