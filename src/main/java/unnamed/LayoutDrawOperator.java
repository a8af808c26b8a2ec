/*
 * Two-mode ProgressListener built by one of two constructors. Opcode 0 receives a DrawScope and
 * places each row/column child at its cross-axis offset and a precomputed main-axis position,
 * returning Unit; the other opcode receives a FocusEventState and answers whether a focus search
 * may stop, returning true, the search result or null.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutDrawOperator implements ProgressListener {

    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;
    public final Object extra;

    /**
     * Placement form: extra holds one main-axis position per item, in the same order as first.
     */
    public LayoutDrawOperator(LayoutNodeItem[] first, LayoutCache second, int mode, MeasureScope third, int[] extra) {
        this.opcode = 0;
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Focus form: first is the node expected to hold focus, while second anchors both the owner
     * lookup and the search.
     */
    public LayoutDrawOperator(Focusable first, Focusable second, Rect2 third, int mode, SwitchLambda extra) {
        this.opcode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0) {
        byte opcode = this.opcode;
        Object result = null;
        switch(opcode) {
            case 0: {
                LayoutNodeItem[] items = (LayoutNodeItem[])this.first;
                LayoutCache cache = (LayoutCache)this.second;
                MeasureScope scope = (MeasureScope)this.third;
                int[] positions = (int[])this.extra;
                DrawScope drawScope = (DrawScope)p0;

                // index walks positions in step with items, so positions must be at least as long
                // as items or the lookup throws ArrayIndexOutOfBoundsException.
                int index = 0;

                for (LayoutNodeItem item : items) {
                    int next = index + 1;

                    Object parentData = item.getParentData();
                    RowColumnParentData data = null;
                    if (parentData instanceof RowColumnParentData) {
                        data = (RowColumnParentData)parentData;
                    }

                    DensityScope layoutDirection = scope.getLayoutDirection();
                    MeasurePolicy alignment;
                    // A child's own crossAxisAlignment wins; without RowColumnParentData or with a
                    // null alignment the cache's shared one is used, and the two align calls take
                    // mode and size in opposite orders.
                    if (data != null) {
                        alignment = data.crossAxisAlignment;
                    } else {
                        alignment = null;
                    }

                    DrawScope.place(drawScope, item, alignment != null ? alignment.align(this.mode, item.size, layoutDirection) : cache.alignment.align(item.size, this.mode, layoutDirection), positions[index]);
                    index = next;
                }

                return Unit.INSTANCE;
            }
            default: {
                Focusable focusable = (Focusable)this.first;
                Focusable target = (Focusable)this.second;
                Rect2 rect = (Rect2)this.third;
                int mode = this.mode;
                SwitchLambda extra = (SwitchLambda)this.extra;
                FocusEventState state = (FocusEventState)p0;
                FocusOwnerHolder holder = (FocusOwnerHolder) FocusUtil.requireOwner(target);
                FocusManager manager = (FocusManager)holder.getFocusOwner();
                // If another node already holds focus the answer is true at once, with no search.
                if (focusable != manager.getActiveFocusable()) {
                    Boolean found = true;
                    return found;
                } else {
                    boolean found = FocusChecks.search(mode, extra, target, rect);
                    // A miss returns null while state reports more content, and false only once
                    // none remains.
                    if (found || !state.hasMoreContent()) {
                        result = found;
                    }
                    return result;
                }
            }
        }
    }
}
