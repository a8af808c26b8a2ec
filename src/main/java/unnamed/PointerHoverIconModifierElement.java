package unnamed;

/**
 * Element that puts a hover icon on a node. Equality and hash use only the icon, so two elements
 * with equal icons compare equal.
 */
public final class PointerHoverIconModifierElement extends ModifierNodeElement {
    public final HoverIcon icon;

    public PointerHoverIconModifierElement(HoverIcon icon) {
        this.icon = icon;
    }

    @Override
    public final ModifierNode create() {
        return new PointerHoverIconNode(this.icon, null);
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
    public final void update(ModifierNode modifierNode) {
        PointerHoverIconNode node = (PointerHoverIconNode) modifierNode;
        HoverIcon currentIcon = node.icon;
        HoverIcon newIcon = this.icon;
        // The node is written only when the icon changed. It is reapplied at once only while the
        // node is active; otherwise the new icon is just stored.
        if (!Objects2.areEqual(currentIcon, newIcon)) {
            node.icon = newIcon;
            if (node.isActive) {
                node.applyIcon();
            }
        }
    }

    @Override
    public final int hashCode() {
        // The false term matches the overrideDescendants=false that toString prints.
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
