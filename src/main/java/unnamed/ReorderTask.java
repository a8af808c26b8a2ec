package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The drag reorder's task (DragOrderAction, kind 8): a drag changed the list's order, so the view
 * model stores it (commitOrder, given the ids' order from before the drag). Launched as a suspend
 * block (scope, continuation).
 */
public final class ReorderTask implements SuspendFunction2 {
    public final byte kind;
    public final OrderViewModel viewModel;
    public final List order;

    public ReorderTask(byte kind, Continuation completion, OrderViewModel viewModel, List order) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.commitOrder(order, (Continuation) continuation);
    }
}
