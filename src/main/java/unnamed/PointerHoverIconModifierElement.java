/*
 * A modifier element that creates a PointerHoverIconModifierNode showing icon, with
 * overrideDescendants always false. Equality and hash depend on the icon alone, so an element with
 * an equal icon counts as unchanged. update changes the icon of an existing node only when the
 * icon differs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.node.ModifierNodeElement;

public final class PointerHoverIconModifierElement extends ModifierNodeElement {
    public final PointerIcon icon;

    public PointerHoverIconModifierElement(PointerIcon icon) {
        this.icon = icon;
    }

    @Override
    public final Modifier.Node create() {
        return new PointerHoverIconModifierNode(this.icon, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PointerHoverIconModifierElement) && this.icon.equals(((PointerHoverIconModifierElement) obj).icon)) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        PointerHoverIconModifierNode node = (PointerHoverIconModifierNode) modifierNode;
        PointerIcon currentIcon = node.getIcon();
        PointerIcon newIcon = this.icon;
        // A different icon is the only case passed to setIcon; an equal one leaves the node as it
        // is.
        if (!Objects2.areEqual(currentIcon, newIcon)) {
            node.setIcon(newIcon);
            if (node.isAttached()) {
                // setIcon has shown it already while the pointer is over the node
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the icon and the constant false flag, which stays consistent with equals because
        // the flag never varies.
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
