package unnamed;

/**
 * A row of a list the user orders by dragging (DragOrderAction): the row's id, which the saved
 * order lists.
 */
public class OrderedItem {
    public final long id;

    public OrderedItem(long id) {
        this.id = id;
    }
}
