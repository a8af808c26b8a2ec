/*
 * Describes how a painter is drawn as a value object holding the painter, alignment, content
 * scale, alpha and an optional color filter. createNode copies these into a new
 * PainterModifierNode. update copies them into an existing node, and also invalidates measurement
 * when the painter's intrinsic size differs from the one the node had. equals and hashCode both
 * cover all five fields.
 */
package unnamed;

final class PainterNode extends ModifierNodeElement {
    public final Painter painter;

    public final Measurer alignment;

    public final ContentScale contentScale;

    public final float alpha;

    /**
     * May be null. hashCode adds 0 for it instead of calling its hashCode.
     */
    public final DelayedTimer colorFilter;

    public PainterNode(Painter painter, Measurer alignment, ContentScale contentScale, float alpha, DelayedTimer colorFilter) {
        super();
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ModifierNode createNode() {
        PainterModifierNode painterModifierNode = new PainterModifierNode();
        painterModifierNode.painter = painter;
        // Set to true here, as in update, and toString reports it as true as well.
        painterModifierNode.sizeToIntrinsics = true;
        painterModifierNode.alignment = alignment;
        painterModifierNode.contentScale = contentScale;
        painterModifierNode.alpha = alpha;
        painterModifierNode.colorFilter = colorFilter;

        return painterModifierNode;
    }

    @Override
    public final void update(ModifierNode node) {
        final PainterModifierNode painterNode = (PainterModifierNode) node;

        // Read before the assignments below overwrite the node, because the comparison needs the
        // node's previous painter.
        boolean sizeToIntrinsics = painterNode.sizeToIntrinsics;
        Painter painter = this.painter;
        // layout must be measured again unless the intrinsic size stayed the same
        int invalidateMeasurement = sizeToIntrinsics
                && PackedSize.isPackedEqual(painterNode.painter.getIntrinsicSize(), painter.getIntrinsicSize()) ? 0 : 1;

        // The old painter is replaced only after the size check. Swapping the order would compare
        // the new painter with itself, and measurement would never be invalidated.
        painterNode.painter = painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;

        if (invalidateMeasurement != 0) {
            DataConverter.invalidateMeasurement(painterNode);
        }

        // Drawing is invalidated on every update, even when measurement is not, because alpha,
        // filter, alignment or scale may have changed.
        Scope2.invalidateDraw(painterNode);
    }

    @Override
    public final int hashCode() {
        int result = HashUtil.combine(this.painter.hashCode() * 31, 31, true);
        result = (this.alignment.hashCode() + result) * 31;
        result = (this.contentScale.hashCode() + result) * 31;
        result = StringFormat.floatHash(this.alpha, result, 31);
        return result + (this.colorFilter == null ? 0 : this.colorFilter.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PainterNode) {
                PainterNode other = (PainterNode) o;
                // alpha uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
                if (Objects2.equal(this.painter, other.painter)
                        && Objects2.equal(this.alignment, other.alignment)
                        && Objects2.equal(this.contentScale, other.contentScale)
                        && Float.compare(this.alpha, other.alpha) == 0
                        && Objects2.equal(this.colorFilter, other.colorFilter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=" + true + ", alignment=" + alignment + ", contentScale=" + contentScale + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
