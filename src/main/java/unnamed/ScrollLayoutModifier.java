/*
 * Layout and semantics node for a scroll container. measure lets the child grow without limit
 * along the scroll axis and clamps its own size to the constraints. It writes the overflow,
 * viewport and content lengths into the shared Settings3 state and clamps the stored scroll. The
 * intrinsic queries forward or unbind the size they get depending on vertical. applySemantics
 * publishes two ScrollAction kinds under the key for its axis.
 */
package unnamed;

public final class ScrollLayoutModifier
        extends LayoutModifier2 implements AlignmentLineOwner, SemanticsModifier {
    public boolean vertical;

    public Settings3 state;

    @Override
    public int minIntrinsicWidth(LayoutNodeCoordinator layoutNodeCoordinator, ClockSource measurable, int i) {
        // Forwards i only when vertical, else Integer.MAX_VALUE; the two height queries use the
        // opposite test.
        return measurable.bufferSize(!vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, ClockSource measurable, long constraints) {
        ScrollChecks.checkConstraints(constraints, vertical ? Orientation.Vertical : Orientation.Horizontal);
        int i = vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
        // The child gets Integer.MAX_VALUE on the scroll axis and the incoming maximum on the
        // cross axis.
        LayoutNodeItem placeable = measurable.measure(Constraints.copy(constraints, 0, vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, i, 5));
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // Overflow on each axis: vertical with a 1500 px child and a 600 px maximum gives height
        // 600 and maxScroll 900, and a stored scroll of 1000 is then clamped to 900.
        int height2 = placeable.height - height;
        int width2 = placeable.width - width;
        int i2 = vertical ? height2 : width2;
        Settings3 state2 = state;
        ApplySnapshotNotifications maxScroll = state2.maxScroll;
        ApplySnapshotNotifications scroll = state2.scroll;
        maxScroll.set(i2);
        // Clamp the current scroll inside a scope that does not record reads
        SnapshotIdSet snapshot = Preconditions3.beginScope();
        ProgressListener readObserverOf = snapshot != null ?
                snapshot.observer() : null;
        SnapshotIdSet previous = Preconditions3.enterScope(snapshot);
        try {
            if (!(scroll.get() <= i2)) {
                scroll.set(i2);
            }
        } finally {
            // In finally so the previous snapshot scope is restored even if reading or setting
            // scroll throws.
            Preconditions3.exitScope(snapshot, previous, readObserverOf);
        }
        Settings3 state3 = this.state;
        int i3 = vertical ? height : width;
        // mainAxisStart takes the viewport length and mainAxisEnd the full content length on the
        // scroll axis.
        state3.mainAxisStart.set(i3);
        Settings3 state4 = this.state;
        int height3 = vertical ? placeable.height : placeable.width;
        state4.mainAxisEnd.set(height3);
        this.state.animating.setValue(Boolean.FALSE);
        // The placer receives the maximum scroll, this node and the measured child.
        LayoutPlacer placer = new LayoutPlacer((byte) 1, i2, this, placeable);
        return measureScope.layout(width, height, EmptyMapping.INSTANCE, placer);
    }

    @Override
    public int maxIntrinsicHeight(LayoutNodeCoordinator layoutNodeCoordinator, ClockSource measurable, int i) {
        return measurable.tickOf(vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public int minIntrinsicHeight(LayoutNodeCoordinator layoutNodeCoordinator, ClockSource measurable, int i) {
        return measurable.minHeightFor(vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public int maxIntrinsicWidth(LayoutNodeCoordinator layoutNodeCoordinator, ClockSource measurable, int i) {
        return measurable.maxWidthFor(!vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public void applySemantics(EventSink props) {
        props.set(SemanticsKeys.SCROLLABLE, Boolean.TRUE);
        ScrollSemantics scrollSemantics = new ScrollSemantics(
                new ScrollAction(this, (byte) 0), new ScrollAction(this, (byte) 1));
        if (vertical) {
            props.set(SemanticsKeys.VERTICAL_SCROLL, scrollSemantics);
            return;
        }
        props.set(SemanticsKeys.HORIZONTAL_SCROLL, scrollSemantics);
    }
}
