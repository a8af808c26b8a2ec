package unnamed;

/**
 * A row of a list the user orders by dragging (DragOrderAction): the row's id, which the saved
 * order lists.
 */
public class OrderedItem {
    public final long id;
    /** The row's key in the saved order (a channel's stable key; EpisodeSyncContinuation's rows). */
    public final String key;
    /** The row's position in the saved order. */
    public final int position;

    public OrderedItem(long id) {
        this(id, null, 0);
    }

    public OrderedItem(long id, String key, int position) {
        this.id = id;
        this.key = key;
        this.position = position;
    }
}
