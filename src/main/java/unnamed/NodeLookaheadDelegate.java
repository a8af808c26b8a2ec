/*
 * Tracks the lookahead measurement and placement of one LayoutNode: its measure result, the
 * result's alignment lines and its position. Density, font scale, layout direction, root and time
 * are forwarded to the node, and the parent and child delegates are reached through the node's
 * parent and child. setMeasureResult packs the size and, when the alignment lines change, notifies
 * the alignment state of the lookahead owner. placeAt goes through setPosition, which requests
 * layout on a real move, and then places the children. getMeasureResult throws until a result has
 * been set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NodeLookaheadDelegate extends LayoutNodeCoordinator implements ClockSource {
    /**
     * Copy of the last result's alignment lines; created only when lines first differ, and reused
     * afterwards.
     */
    public LinkedHashMap alignmentLines;
    /**
     * Null until setMeasureResult stores a result; getHasMeasureResult reports exactly this.
     */
    public MeasureResult measureResult;
    public final LayoutNode node;
    /**
     * Packed offset relative to the parent delegate, starting at 0; offsetFrom adds these up along
     * the ancestor chain.
     */
    public long position;
    public final NodeCoordinatesWrapper scope;
    public final ObjectIntCache type;

    @Override
    public final LayoutNodeCoordinator getChild() {
        LayoutNode layoutNode = this.node.child;
        if (layoutNode != null) {
            return layoutNode.lookaheadDelegate();
        }
        return null;
    }

    @Override
    public final float getDensity() {
        return this.node.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.node.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.node.treeNode.layoutDirection;
    }

    @Override
    public final TreeNode getRoot() {
        return this.node.treeNode;
    }

    @Override
    public final Object readTime() {
        return this.node.readTime();
    }

    public NodeLookaheadDelegate(LayoutNode node) {
        this.node = node;
        this.position = 0L;
        this.scope = new NodeCoordinatesWrapper(this);
        ObjectIntCache empty = EmptyCaches.EMPTY;
        this.type = new ObjectIntCache();
    }

    public final void setMeasureResult(MeasureResult result) {
        if (result != null) {
            // For example, width 100 and height 50 pack to 100·2^32 + 50; the mask stops a
            // negative height from filling the high 32 bits.
            int width = result.width();
            // width in the high 32 bits, height in the low 32 bits
            setMeasuredSize(result.height() & 0xffffffffL | (long) width << 32);
        } else {
            // A null result records a measured size of 0.
            setMeasuredSize(0L);
        }
        // Lines are compared only when the result object changed; the owner is told only if the
        // lines differ and at least one side is non-empty, so two empty line sets cost nothing.
        if (!Coroutines.areEqual(this.measureResult, result) && result != null) {
            Map map = this.alignmentLines;
            if ((map != null && !map.isEmpty() || !result.alignmentLines().isEmpty()) && !Coroutines.areEqual(result.alignmentLines(), this.alignmentLines)) {
                Owner owner = this.node.treeNode.layoutDelegate.lookaheadPass;
                // This path needs the lookahead owner to be present; a null owner throws here.
                owner.getClass();
                owner.alignmentLineState.onChanged();
                LinkedHashMap linkedHashMap = this.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap<>();
                    this.alignmentLines = linkedHashMap;
                }
                // The map is cleared and then filled, so it mirrors the new result's lines
                // exactly.
                linkedHashMap.clear();
                linkedHashMap.putAll(result.alignmentLines());
            }
        }
        // Stored only after the comparison above, because that comparison reads the previous
        // result.
        this.measureResult = result;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult result = this.measureResult;
        if (result != null) {
            return result;
        }
        // Callers must check getHasMeasureResult or measure first; an unset result always throws.
        throw PathFormatter.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final boolean getIsAttached() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final boolean getHasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutNodeCoordinator getParentDelegate() {
        LayoutNode layoutNode = this.node.parent;
        if (layoutNode != null) {
            return layoutNode.lookaheadDelegate();
        }
        return null;
    }

    @Override
    public final LayoutScope getScope() {
        return this.scope;
    }

    @Override
    public final void placeAt(long newPosition, float zIndex, Action1 layerBlock) {
        // zIndex and layerBlock are not used; children are placed only when this delegate is not
        // already placing children.
        setPosition(newPosition);
        if (isPlacingChildren) {
            return;
        }
        placeChildren();
    }

    @Override
    public final void placeSelf() {
        placeAt(this.position, 0.0f, null);
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long newPosition) {
        // Layout is requested and the change reported only when the packed position really
        // differs, so placing at the same spot skips both.
        if (!PackedOffset.equalsRaw(this.position, newPosition)) {
            this.position = newPosition;
            LayoutNode layoutNode = this.node;
            Owner owner = layoutNode.treeNode.layoutDelegate.lookaheadPass;
            if (owner != null) {
                owner.requestLayout();
            }
            LayoutNodeCoordinator.onPositionChanged(layoutNode);
        }
        // captureRulers runs only when isAttached is false, and it needs a measure result, or
        // getMeasureResult throws.
        if (this.isAttached) {
            return;
        }
        captureRulers(getMeasureResult());
    }

    /**
     * Sums positions from this delegate up to, but not including, ancestor, leaving out delegates
     * placed under a motion frame when excludeMotionFrames is set. A child at (5,0) under a parent
     * at (10,0) gives (15,0) relative to the grandparent. The ancestor must really be on the
     * chain, or getClass on a null parent throws at the root.
     */
    public final long offsetFrom(NodeLookaheadDelegate ancestor, boolean excludeMotionFrames) {
        NodeLookaheadDelegate current = this;
        long offset = 0L;
        while (!current.equals(ancestor)) {
            if (!current.placedUnderMotionFrame || !excludeMotionFrames) {
                offset = PackedOffset.plus(offset, current.position);
            }
            LayoutNode parent = current.node.parent;
            parent.getClass();
            current = parent.lookaheadDelegate();
            current.getClass();
        }
        return offset;
    }
}
