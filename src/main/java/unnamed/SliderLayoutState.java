/*
 * Tracks a scroll offset, a slot size and a lane index for a slider laid out along one
 * orientation. layoutItems sets the slot size from the index span. It moves the offset only when
 * the alignment's left or top edge changes, so that the rectangle's span along the axis comes into
 * a window startIndex long that begins at the offset. It then always clamps the offset to [0,
 * size] and stores startIndex in the lane.
 */
package unnamed;

public final class SliderLayoutState {

    public static final StateSaver SAVER =
        Savers.saverOf(
            new SaverLambda((byte) 28),
            new RestorerLambda((byte) 6)
        );

    public final AnimatedFloat offsetAnim;
    public final AnimatedFloat slotSize;
    public final ItemList lane;

    /**
     * Last alignment acted on; starts as Rect2.ZERO and is compared by left and top only.
     */
    public Rect2 currentAlignment;

    public long lastUpdate;

    public final AlignmentAnimation alignment;

    public SliderLayoutState(
        Orientation orientation,
        float initialOffset
    ) {

        offsetAnim =
            new AnimatedFloat(
                initialOffset
            );

        slotSize =
            new AnimatedFloat(
                0F
            );

        lane =
            new ItemList(
                0
            );

        currentAlignment =
            Rect2.ZERO;

        lastUpdate =
            UnitValue.UNSET;

        alignment =
            new AlignmentAnimation(
                orientation,
                AlignmentType.DEFAULT
            );
    }

    public final void layoutItems(
        Orientation orientation,
        Rect2 alignment,
        int startIndex,
        int endIndex
    ) {

        // The index span, for example 30 - 10 = 20, becomes both the slot size and the upper bound
        // of the offset clamp.
        float size =
            endIndex -
            startIndex;

        slotSize.setValue(size);

        float a =
            alignment.left;

        float b =
            alignment.top;

        float c =
            currentAlignment.left;

        float d =
            currentAlignment.top;

        // A change only to right or bottom is not detected, so the offset is left unmoved.
        boolean changed =
            a != c ||
            b != d;

        AnimatedFloat animator =
            offsetAnim;

        if (changed) {

            boolean vertical =
                orientation == Orientation.Vertical;

            float start =
                vertical
                    ? b
                    : a;

            float end =
                vertical
                    ? alignment.bottom
                    : alignment.right;

            float current =
                animator.getValue();

            // The visible window along the axis runs from current to current + startIndex.
            float visibleEnd =
                current + startIndex;

            float delta;

            if (
                end > visibleEnd ||
                (start < current && end - start > startIndex)) {

                // This case aligns the rectangle's end with the window's end. For example, with
                // current 10 and startIndex 20 the window ends at 30, so the range 25..40 gives
                // delta 10 and the offset becomes 20.
                delta = end - visibleEnd;

            } else
            if (start < current && end - start <= startIndex) {

                // A rectangle that starts before the window but fits in it is aligned to its
                // start. For example, with current 10 and startIndex 20, the range 5..15 gives
                // delta -5 and the offset becomes 5.
                delta = start - current;

            } else {

                delta = 0F;
            }

            animator.setValue(
                animator.getValue() +
                delta
            );

            currentAlignment =
                alignment;
        }

        // The clamp runs even when nothing changed, so a smaller index span also pulls the offset
        // back into [0, size].
        animator.setValue(
            MathUtil.clamp(
                animator.getValue(),
                0F,
                size
            )
        );

        lane.set(
            startIndex
        );
    }
}
