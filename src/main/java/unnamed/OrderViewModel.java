package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * A view model whose list the user orders by dragging rows (DragOrderAction): a group editor
 * (PlaybackViewModel) that holds the order the drag leaves its list in. When a drag ends with the
 * order changed, ReorderTask runs commitOrder with the order from before the drag.
 */
public abstract class OrderViewModel extends PlaybackViewModel {
    /**
     * Stores the list's order as the drag left it (saveOrder of the view model's ids);
     * previousOrder, the ids' order before the drag, is what the list returns to if storing fails.
     * A suspend function (the continuation last).
     */
    public abstract Object commitOrder(List previousOrder, Continuation continuation);
}
