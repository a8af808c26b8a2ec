package unnamed;

public final class ModifierElement extends ModifierNodeElement {

    public final Settings3 settings;
    public final boolean vertical;

    public ModifierElement(Settings3 settingsState, boolean z) {
        this.settings = settingsState;
        this.vertical = z;
    }

    /**
     * The new node gets the same two fields that h copies onto an existing node. A field added
     * here must also be set in h.
     */
    @Override
    public final ModifierNode e() {
        ModifierNode2 modifierNode2 = new ModifierNode2();
        modifierNode2.state = this.settings;
        modifierNode2.vertical = this.vertical;
        return modifierNode2;
    }

    /**
     * Compares the same two fields that hashCode uses, so equal elements hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ModifierElement) {
            ModifierElement textureVideoSurfaceElement = (ModifierElement) obj;
            if (Objects2.i(this.settings, textureVideoSurfaceElement.settings) && this.vertical == textureVideoSurfaceElement.vertical) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        ModifierNode2 modifierNode22 = (ModifierNode2) modifierNode;
        modifierNode22.state = this.settings;
        modifierNode22.vertical = this.vertical;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.vertical) + HashUtil.h(this.settings.hashCode() * 31, 31, false);
    }
}
