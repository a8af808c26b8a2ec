package unnamed;

/**
 * A view model whose list the user orders by dragging rows (DragOrderAction): the group editor's
 * (PlaybackViewModel), whose saveOrder stores an order of ids; ReorderTask runs it.
 */
public abstract class OrderViewModel extends PlaybackViewModel {
}
