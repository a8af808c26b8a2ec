/*
 * On a DrawScope, and only when stretching is allowed and not reversed, builds a size 4dp wide and
 * as tall as the scope. It passes that size, packed into one long, to PackedPoint.applyStretch
 * together with layerId. It always returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

public final class StretchEdgeDrawer implements EntryUpdater {

    public final boolean canStretch;
    public final boolean reverse;
    public final long layerId;

    public StretchEdgeDrawer(
        long layerId,
        boolean stretchable,
        boolean reverse
    ) {
        this.canStretch = stretchable;
        this.reverse = reverse;
        this.layerId = layerId;
    }

    @Override
    public final Object execute(Object figure) {

        DrawScope packed =
            (DrawScope) figure;

        // Throws NullPointerException if the figure is null; the argument must be a DrawScope, or
        // the cast throws.
        packed.getClass();

        // A reverse setting turns the effect off even when stretching is allowed.
        boolean useStretch =
            canStretch &&
            !reverse;

        if (useStretch) {

            float newW =
                PackedPoint.dpToPx(packed, 4F);

            // The low 32 bits of the packed size hold the height's float bits, so the strip spans
            // the scope's full height.
            float newH =
                Float.intBitsToFloat(
                    (int) (PackedPoint.packedSize(packed) & 0xffffffffL)
                );

            // Packs the width's float bits into the high 32 bits and the height's into the low 32
            // bits, the same layout that packedSize is read with.
            long delta =
                (long) Float.floatToRawIntBits(newW) << 32 |
                Float.floatToRawIntBits(newH) & 0xffffffffL;

            PackedPoint.applyStretch(
                packed,
                layerId,
                0L,
                delta,
                122
            );
        }

        return Unit.INSTANCE;
    }
}
