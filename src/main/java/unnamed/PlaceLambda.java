package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

/** Placement bodies of a measured child; kind 14 (ComposableLambdaDispatcher kind 18) places it at the origin. */
public final class PlaceLambda implements oz1 {
    private final PlacedItem placed;
    private final byte kind;

    public PlaceLambda(PlacedItem placed, byte kind) {
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        switch (kind) {
            default:
                ((Placeable.PlacementScope) scope).placeRelative(placed.placeable, 0, 0, 0.0F);
                break;
        }
        return Unit.INSTANCE;
    }
}
