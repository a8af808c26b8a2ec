/*
 * Modifier element that holds a text style. create builds a BorderModifierNode from the style.
 * update merges the style with the node's layout direction and pushes it, with the current
 * density, into an existing node. Equality and hash follow the stored style.
 */
package unnamed;

final class BorderModifierElement extends ModifierNodeElement {
    public final TextStyle stroke;

    public BorderModifierElement(TextStyle textStyle) {
        this.stroke = textStyle;
    }

    @Override
    public final LayoutModifier2 create() {
        return new BorderModifierNode(this.stroke);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderModifierElement)) {
            return false;
        }
        return Objects2.equals(this.stroke, ((BorderModifierElement) obj).stroke);
    }

    @Override
    public final int hashCode() {
        return this.stroke.hashCode();
    }

    @Override
    public final void update(LayoutModifier2 delegator) {
        BorderModifierNode node = (BorderModifierNode) delegator;
        // The direction is read from the layout node that the modifier node belongs to, so the
        // merged style follows right-to-left or left-to-right layout.
        LayoutDirection direction = FocusUtil.layoutNodeOf(node).layoutDirection;
        TextStyle mergedStroke = PlayerUtils.mergeTextStyle(this.stroke, direction);
        node.updateStyle(mergedStroke, (Density) ModifierLocals.readCompositionLocal(node, LocalKeys.DENSITY));
        MinSizeState minSizeState = node.minSize;
        // update requires the node's min-size state to be set: it applies the merged style to that
        // state and invalidates the node, otherwise it throws.
        if (minSizeState != null) {
            MinSizeState.apply$default(minSizeState, null, null, mergedStroke, 23);
            DataConverter.invalidate(node);
            return;
        }
        throw BitHashUtil.createError("Min size state is not set.");
    }
}
