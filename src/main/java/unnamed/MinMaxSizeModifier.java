/*
 * Layout modifier that enforces minimum sizes: minWidthDp sets a minimum width and maxWidthDp a
 * minimum height, each ignored when NaN. measure raises the incoming minimum only when it is 0,
 * clamps it to the maximum, then measures the child and reports the child's size. The four
 * intrinsic methods return the child's value or the rounded minimum, whichever is larger.
 */
package unnamed;

public final class MinMaxSizeModifier extends ModifierNodeBase implements AlignmentLineOwner {
    public float minWidthDp;
    public float maxWidthDp;

    @Override
    public final LayoutResult measure(LayoutScope scope, ClockSource measurable, long constraints) {
        boolean widthUnset = Float.isNaN(this.minWidthDp);
        int lowerBound = 0;
        int minWidth;
        // A nonzero incoming minimum is kept as is; otherwise the pixel value is clamped to
        // 0..maxWidth, e.g. 48 px with maxWidth 30 gives 30, and -5 px gives 0.
        if (!widthUnset && SizeConstraints.minWidth(constraints) == 0) {
            int px = scope.roundToPx(this.minWidthDp);
            minWidth = SizeConstraints.maxWidth(constraints);
            if (px < 0) {
                px = 0;
            }

            if (px <= minWidth) {
                minWidth = px;
            }
        } else {
            minWidth = SizeConstraints.minWidth(constraints);
        }

        int maxWidth = SizeConstraints.maxWidth(constraints);
        int minHeight;
        // Height uses maxWidthDp the same way: a negative pixel value leaves lowerBound at 0, and
        // the result is capped by maxHeight.
        if (!Float.isNaN(this.maxWidthDp) && SizeConstraints.minHeight(constraints) == 0) {
            int px = scope.roundToPx(this.maxWidthDp);
            minHeight = SizeConstraints.maxHeight(constraints);
            if (px >= 0) {
                lowerBound = px;
            }

            if (lowerBound <= minHeight) {
                minHeight = lowerBound;
            }
        } else {
            minHeight = SizeConstraints.minHeight(constraints);
        }

        // Only the minimums change; the incoming maximum width and height are passed through.
        LayoutNodeItem placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, SizeConstraints.maxHeight(constraints)));
        int width = placeable.width;
        int height = placeable.height;
        PlaceLambda placeBlock = new PlaceLambda(placeable, (byte) 17);
        // The layout is exactly the child's measured size, with no alignment lines, and the place
        // block positions that child.
        return scope.layout(width, height, EmptyAlignmentMap.EMPTY, placeBlock);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeCoordinator scope, ClockSource measurable, int size) {
        int intrinsic = measurable.bufferSize(size);
        int minimum;
        if (!Float.isNaN(this.minWidthDp)) {
            minimum = scope.roundToPx(this.minWidthDp);
        } else {
            minimum = 0;
        }

        // Result is max(child intrinsic, minimum), e.g. child 20 and minimum 48 give 48; a NaN
        // minimum counts as 0, so the child's value passes through.
        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNodeCoordinator scope, ClockSource measurable, int size) {
        int intrinsic = measurable.sizeOf(size);
        int minimum;
        if (!Float.isNaN(this.maxWidthDp)) {
            minimum = scope.roundToPx(this.maxWidthDp);
        } else {
            minimum = 0;
        }

        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNodeCoordinator scope, ClockSource measurable, int size) {
        int intrinsic = measurable.lengthOf(size);
        int minimum;
        if (!Float.isNaN(this.minWidthDp)) {
            minimum = scope.roundToPx(this.minWidthDp);
        } else {
            minimum = 0;
        }

        return intrinsic < minimum ? minimum : intrinsic;
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeCoordinator scope, ClockSource measurable, int size) {
        int intrinsic = measurable.tickOf(size);
        int minimum;
        if (!Float.isNaN(this.maxWidthDp)) {
            minimum = scope.roundToPx(this.maxWidthDp);
        } else {
            minimum = 0;
        }

        return intrinsic < minimum ? minimum : intrinsic;
    }
}
