/*
 * Positions a context-menu popup at a fixed offset from an anchor's current layout coordinates.
 * `calculateOffset` reads the anchor's coordinates from its state and maps the offset into window
 * space, then packs it relative to the coordinates it is given. `getOffset` wraps that result with
 * `Dispatch.rectAt`.
 */
package unnamed;

public final class ContextMenuPositionProvider implements PopupPositionProvider {
    public final AnchorState anchor;
    public final long offset;

    public ContextMenuPositionProvider(AnchorState anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final PopupProperties getPopupProperties() {
        return PopupDefaults.propertiesFor(this.anchor);
    }

    @Override
    public final long calculateOffset(Coordinates coordinates) {
        // A null value means the anchor was never placed, which is logged and passed to
        // `failFast`. A detached anchor quietly yields 0.
        Coordinates coordinates2 = (Coordinates) this.anchor.valueState.getValue();
        if (coordinates2 == null) {
            Log2.warn("Tried to open context menu before the anchor was placed.");
            Preconditions2.failFast();
            return 0;
        } else if (!coordinates2.isAttached()) {
            return 0L;
        } else {
            return coordinates.packOffset(coordinates2.localToWindow(this.offset));
        }
    }

    @Override
    public final Rect2 getOffset(Coordinates coordinates) {
        return Dispatch.rectAt(calculateOffset(coordinates), 0L);
    }
}
