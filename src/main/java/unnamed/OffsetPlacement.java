package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

/**
 * Placement bodies of a measured child; kind 3 (ComposableLambdaDispatcher kind 10, a child
 * measured wider by extra pixels) places it shifted left by half the extra, centred on the width
 * the layout reports.
 */
public final class OffsetPlacement implements oz1 {
    private final PlacedItem placed;
    private final int extra;
    private final byte kind;

    public OffsetPlacement(PlacedItem placed, int extra, byte kind) {
        this.placed = placed;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        switch (kind) {
            default:
                ((Placeable.PlacementScope) scope).placeRelative(placed.placeable, -extra / 2, 0, 0.0F);
                break;
        }
        return Unit.INSTANCE;
    }
}
