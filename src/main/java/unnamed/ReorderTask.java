package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The drag reorder's task (DragOrderAction, kind 8): stores the order of ids it is given through
 * the view model's saveOrder. Launched as a suspend block (scope, continuation).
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
        return viewModel.saveOrder(order, (Continuation) continuation);
    }
}
