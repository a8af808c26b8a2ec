/*
 * Measures an anchor and a popup, then places the popup beside, below or above the anchor
 * rectangle without crossing a padding margin. The anchor is measured with fixed packed
 * constraints. The popup may use the full size minus padding on each side. Four candidate spots
 * (right, left, below, above) are computed, and any spot that does not fit is nulled out. The
 * first remaining spot in an order chosen from preferAbove and the anchor's vertical position
 * wins. If there is no anchor or no spot fits, the popup is centered. The layout always reports
 * the full incoming max size.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.Iterator;
import java.util.List;

public final class AnchoredPopupLayout implements MeasurePolicy {

    /**
     * Margin kept between the popup and the layout edges; it is subtracted twice from the popup's
     * max size and is the lower bound of every clamp.
     */
    public final float padding;

    /**
     * When null, no candidates are computed and the popup stays centered.
     */
    public final Rect2 anchorBounds;

    /**
     * Even when true, the right and left sides are still tried before above.
     */
    public final boolean preferAbove;

    /**
     * Distance left between the anchor's edge and the facing popup edge.
     */
    public final float gap;

    public AnchoredPopupLayout(
        float padding,
        Rect2 anchorBounds,
        boolean preferAbove,
        float gap
    ) {
        this.padding = padding;
        this.anchorBounds = anchorBounds;
        this.preferAbove = preferAbove;
        this.gap = gap;
    }

    @Override
    public final MeasureResult measure(
        MeasureScope scope,
        List inventory,
        long rawConstraints
    ) {

        // Throws NullPointerException on a null list; the list must hold the anchor at index 0 and
        // the popup at index 1.
        inventory.getClass();

        int maxWidth =
            Constraints.maxWidth(rawConstraints);

        int maxHeight =
            Constraints.maxHeight(rawConstraints);

        int innerW = maxWidth;
        int innerH = maxHeight;

        PlacedItem anchorPlaceable =
            PlacedItem.of((Measurable) inventory.get(0),
                PackUtil.pack(
                    0,
                    0,
                    0,
                    0,
                    15
                )
            );

        Measurable popupMeasurer =
            (Measurable) inventory.get(1);

        int popupMinW = 0;

        // For example, a width of 1080 with padding 24 gives the popup a max width of 1080 - 48 =
        // 1032.
        int popupMaxW =
            ListFactory.roundFloatToInt(
                innerW - 2F * padding
            );

        int popupMaxH =
            ListFactory.roundFloatToInt(
                innerH - 2F * padding
            );

        PlacedItem popupPlaceable =
            PlacedItem.of(popupMeasurer,
                PackUtil.pack(
                    popupMinW,
                    popupMaxW,
                    0,
                    popupMaxH,
                    5
                )
            );

        float popupW =
            popupPlaceable.width;

        float popupH =
            popupPlaceable.height;

        // Fallback used when there is no anchor or when every candidate is rejected; it centers
        // the popup in the full area.
        Placement placement =
            new Placement(
                (innerW - popupW) / 2F,
                (innerH - popupH) / 2F,
                AnchorSide.NONE
            );

        Rect2 bounds =
            anchorBounds;

        if (bounds != null) {

            float top =
                bounds.top;

            float bottom =
                bounds.bottom;

            float left =
                bounds.left;

            float right =
                bounds.right;

            // highest y at which the popup still fits above the bottom margin
            float maxY =
                innerH -
                padding -
                popupH;

            // highest x at which the popup still fits before the right margin
            float maxX =
                innerW -
                padding -
                popupW;

            float xRight =
                right + gap;

            // center() packs the x float bits in the high 32 bits and the y float bits in the low
            // 32 bits; the low half gives the anchor's center y.
            float yRight =
                Float.intBitsToFloat(
                    (int) (bounds.center() & 0xffffffffL)
                ) -
                popupH / 2F;

            // The upper bound is raised to padding when the popup is taller than the room, so the
            // clamp range never inverts. For example, innerH 500, padding 16 and popupH 480 give
            // maxY 4, so the bound becomes 16 and y is 16.
            yRight =
                MathUtil.clamp(
                    yRight,
                    padding,
                    maxY < padding
                        ? padding
                        : maxY
                );

            Placement r1 =
                new Placement(
                    xRight,
                    yRight,
                    AnchorSide.RIGHT
                );

            // Keeps the right-side spot only if the popup's right edge stays inside the right
            // margin.
            Placement r2 =
                xRight + popupW <=
                innerW - padding
                    ? r1
                    : null;

            float xLeft =
                left -
                gap -
                popupW;

            float yLeft =
                Float.intBitsToFloat(
                    (int) (bounds.center() & 0xffffffffL)
                ) -
                popupH / 2F;

            yLeft =
                MathUtil.clamp(
                    yLeft,
                    padding,
                    maxY < padding
                        ? padding
                        : maxY
                );

            Placement l1 =
                new Placement(
                    xLeft,
                    yLeft,
                    AnchorSide.LEFT
                );

            // Keeps the left-side spot only if the popup's left edge is at or past the left
            // padding.
            Placement l2 =
                xLeft >= padding
                    ? l1
                    : null;

            // The high half of center() is the anchor's center x, so the popup is centered
            // horizontally on the anchor before clamping.
            float xBelow =
                Float.intBitsToFloat(
                    (int) (bounds.center() >> 32)
                ) -
                popupW / 2F;

            xBelow =
                MathUtil.clamp(
                    xBelow,
                    padding,
                    maxX < padding
                        ? padding
                        : maxX
                );

            float yBelow =
                bottom +
                gap;

            Placement b1 =
                new Placement(
                    xBelow,
                    yBelow,
                    AnchorSide.BELOW
                );

            // Keeps the below spot only if the popup's bottom stays above the bottom margin.
            Placement b2 =
                yBelow + popupH <=
                innerH - padding
                    ? b1
                    : null;

            float xAbove =
                MathUtil.clamp(
                    Float.intBitsToFloat(
                        (int) (bounds.center() >> 32)
                    ) -
                    popupW / 2F,
                    padding,
                    maxX < padding
                        ? padding
                        : maxX
                );

            float yAbove =
                top -
                gap -
                popupH;

            Placement a1 =
                new Placement(
                    xAbove,
                    yAbove,
                    AnchorSide.ABOVE
                );

            // Keeps the above spot only if the popup's top does not go into the top padding.
            Placement a2 =
                yAbove >= padding
                    ? a1
                    : null;

            Placement[] order;

            if (preferAbove) {

                order =
                    new Placement[] {
                        r2,
                        l2,
                        a2,
                        b2
                    };

            } else
            if (Float.intBitsToFloat(
                    (int) (bounds.center() & 0xffffffffL)
                ) > innerH * 0.6F) {

                // Reached when the anchor's center lies below 60% of the height. For example, with
                // innerH 1000 and center y 700, 700 > 600, so above is tried first.
                order =
                    new Placement[] {
                        a2,
                        r2,
                        l2,
                        b2
                    };

            } else {

                order =
                    new Placement[] {
                        r2,
                        l2,
                        b2,
                        a2
                    };
            }

            Iterator iterator =
                ListFactory.listOfArray(
                    order
                ).iterator();

            Placement found =
                null;

            // Null entries are sides that did not fit; the first non-null entry in the chosen
            // order wins.
            while (iterator.hasNext()) {

                Object element =
                    iterator.next();

                if (((Placement) element) != null) {

                    found =
                        (Placement) element;

                    break;
                }
            }

            // If no side fits, the centered fallback is kept even though an anchor exists.
            if (found != null) {
                placement = found;
            }
        }

        // ActionBlock receives the chosen placement, the anchor bounds and both measured
        // placeables to do the actual placing.
        return
            scope.layout(
                maxWidth,
                maxHeight,
                EmptyMap.EMPTY,
                new ActionBlock(
                    placement,
                    bounds,
                    anchorPlaceable,
                    popupPlaceable,
                    (byte) 0
                )
            );
    }
}
