/*
 * Presents a NodeLookaheadDelegate as LayoutCoordinates. Size comes from the delegate's measured
 * width and height. Most conversions are forwarded to the delegate's node, shifted by rootOffset,
 * the gap between lookahead and regular placement. localPositionOfSource does the cross-tree
 * mapping in three ways: through a shared lookahead ancestor, across separate lookahead roots, or
 * to coordinates that are not wrappers. Operations that walk the tree assert that the tail node is
 * attached.
 */
package unnamed;

public final class NodeCoordinatesWrapper implements LayoutCoordinates {
    public final NodeLookaheadDelegate coordinator;

    public NodeCoordinatesWrapper(NodeLookaheadDelegate coordinator) {
        this.coordinator = coordinator;
    }

    @Override // unnamed.LayoutCoordinates
    public final LayoutCoordinates parentCoordinates() {
        if (!isAttached()) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is the parent of the layout node's outer coordinator; its lookahead wrapper
        // is returned, or null when either is missing.
        NodeCoordinator parent = ((NodeCoordinator) this.coordinator.node.layoutNode.nodes.outerCoordinator).parent;
        if (parent != null) {
            NodeLookaheadDelegate lookahead = parent.lookaheadDelegate();
            return lookahead == null ? null : lookahead.wrapper;
        }
        return null;
    }

    @Override // unnamed.LayoutCoordinates
    public final long size() {
        MeasuredBox box = this.coordinator;
        // Packs width into the high 32 bits and height into the low 32; width 100 and height 50
        // give (100 << 32) | 50. The mask stops a negative height from filling the high half.
        return ((long) box.width << 32) | (box.height & 4294967295L);
    }

    @Override // unnamed.LayoutCoordinates
    public final BoundsRect localBoundingBoxOf(LayoutCoordinates other, boolean clipBounds) {
        return this.coordinator.node.localBoundingBoxOf(other, clipBounds);
    }

    @Override // unnamed.LayoutCoordinates
    public final void transformFrom(LayoutCoordinates other, float[] matrix) {
        this.coordinator.node.transformFrom(other, matrix);
    }

    @Override // unnamed.LayoutCoordinates
    public final void transformToScreen(float[] matrix) {
        this.coordinator.node.transformToScreen(matrix);
    }

    @Override // unnamed.LayoutCoordinates
    public final long windowToLocal(long offset) {
        // The shift is added after converting out of window space, whereas the local-to-other
        // methods add it before converting, following the direction of each mapping.
        return Offsets.plus(this.coordinator.node.windowToLocal(offset), rootOffset());
    }

    @Override // unnamed.LayoutCoordinates
    public final long localToRoot(long offset) {
        return this.coordinator.node.localToRoot(Offsets.plus(offset, rootOffset()));
    }

    @Override // unnamed.LayoutCoordinates
    public final long localToScreen(long offset) {
        return this.coordinator.node.localToScreen(Offsets.plus(offset, rootOffset()));
    }

    @Override // unnamed.LayoutCoordinates
    public final long localPositionOf(LayoutCoordinates other, long offset) {
        return localPositionOfSource(other, offset);
    }

    @Override // unnamed.LayoutCoordinates
    public final long rootToLocal(long offset) {
        return Offsets.plus(this.coordinator.node.rootToLocal(offset), rootOffset());
    }

    @Override // unnamed.LayoutCoordinates
    public final long localPositionOfSource(LayoutCoordinates other, long offset) {
        // When both sides are wrappers and their common ancestor has a lookahead delegate, the
        // point is mapped purely in lookahead space. It is the source's offset from that ancestor,
        // plus the point, minus this side's offset from it.
        if (other instanceof NodeCoordinatesWrapper) {
            NodeLookaheadDelegate coordinator = ((NodeCoordinatesWrapper) other).coordinator;
            NodeCoordinator sourceNode = coordinator.node;
            sourceNode.onCoordinatesUsed();
            NodeCoordinator common = this.coordinator.node.findCommonAncestor(sourceNode);
            NodeLookaheadDelegate commonAncestor = common.lookaheadDelegate();
            if (commonAncestor != null) {
                long offsetA = coordinator.offsetFrom(commonAncestor, false);
                long pointInA = PackedOffset.plus(offsetA, MeasurePolicy.toIntOffset(offset));
                long offsetB = this.coordinator.offsetFrom(commonAncestor, false);
                long result = PackedOffset.minus(pointInA, offsetB);
                // Converts the packed integer offset back into a packed float offset.
                return (long) Float.floatToRawIntBits((int) (result >> 32)) << 32
                        | Float.floatToRawIntBits((int) (result & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared lookahead ancestor, each side is lifted to its own lookahead root,
            // including that root's position. The difference is then resolved by the regular
            // coordinators that are the parents of the two roots.
            NodeLookaheadDelegate ancestorA = DnsMessage.rootDelegate(coordinator);
            long pointInA2 = PackedOffset.plus(coordinator.offsetFrom(ancestorA, false), ancestorA.position);
            long pointInA3 = PackedOffset.plus(pointInA2, MeasurePolicy.toIntOffset(offset));
            NodeLookaheadDelegate target = this.coordinator;
            NodeLookaheadDelegate ancestorB = DnsMessage.rootDelegate(target);
            long pointInB = PackedOffset.plus(target.offsetFrom(ancestorB, false), ancestorB.position);
            long posInLookaheadAncestor = PackedOffset.minus(pointInA3, pointInB);
            long xBits = Float.floatToRawIntBits((int) (posInLookaheadAncestor >> 32));
            long packedPosition = Float.floatToRawIntBits((int) (posInLookaheadAncestor & 0xffffffffL)) & 0xffffffffL | xBits << 32;
            NodeCoordinator targetParent = ancestorB.node.parent;
            // The roots' parents must exist; getClass throws on null rather than passing null on.
            targetParent.getClass();
            NodeCoordinator sourceParent = ancestorA.node.parent;
            sourceParent.getClass();
            return targetParent.localPositionOfSource(sourceParent, packedPosition);
        }
        // For a source that is not a wrapper, the point is mapped onto this side's lookahead root
        // and the root's position is subtracted. The origin of other, mapped into the root's
        // parent (or the root itself at the top), is then added.
        NodeLookaheadDelegate sourceAncestor = DnsMessage.rootDelegate(this.coordinator);
        NodeCoordinator ancestorNode = sourceAncestor.node;
        long pointInAncestor = localPositionOfSource(sourceAncestor.wrapper, offset);
        long ancestorPosition = sourceAncestor.position;
        long xBits = Float.floatToRawIntBits((int) (ancestorPosition >> 32));
        long posInLookaheadAncestor2 = Offsets.minus(pointInAncestor, 0xffffffffL & Float.floatToRawIntBits((int) (ancestorPosition & 0xffffffffL)) | xBits << 32);
        if (!ancestorNode.tailNode().attached) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        ancestorNode.onCoordinatesUsed();
        NodeCoordinator parent = ancestorNode.parent;
        if (parent == null) {
            parent = ancestorNode;
        }
        return Offsets.plus(posInLookaheadAncestor2, parent.localPositionOfSource(other, 0L));
    }

    @Override // unnamed.LayoutCoordinates
    public final boolean isAttached() {
        return this.coordinator.node.tailNode().attached;
    }

    @Override // unnamed.LayoutCoordinates
    public final long localToWindow(long offset) {
        return this.coordinator.node.localToWindow(Offsets.plus(offset, rootOffset()));
    }

    /**
     * The result is the lookahead root's origin seen in this delegate's lookahead space minus the
     * same origin seen in this node's regular space. It is the shift every forwarded conversion
     * applies.
     */
    public final long rootOffset() {
        NodeLookaheadDelegate nodeLookaheadDelegate = this.coordinator;
        NodeLookaheadDelegate ancestor = DnsMessage.rootDelegate(nodeLookaheadDelegate);
        return Offsets.minus(localPositionOfSource(ancestor.wrapper, 0L), nodeLookaheadDelegate.node.localPositionOfSource(ancestor.node, 0L));
    }
}
