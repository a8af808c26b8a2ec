/*
 * Handles the start and the end of a drag in a reorderable list through two shared Compose states:
 * the id of the dragged item and a snapshot of the item ids taken when the drag began. Built with
 * finished false, invoke records that snapshot once per drag. Built with finished true, it
 * compares the snapshot with the current ids and launches a ReorderTask in the view model's scope
 * when they differ.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DragOrderAction implements NoArgFunction {
    public final OrderedItem item;
    public final boolean finished;
    public final OrderViewModel viewModel;
    public final MutableState originalOrder;
    public final MutableState draggedId;
    public final List items;

    public DragOrderAction(boolean finished, OrderedItem item, List items, OrderViewModel viewModel, MutableState originalOrder, MutableState draggedId) {
        this.finished = finished;
        this.item = item;
        this.items = items;
        this.viewModel = viewModel;
        this.originalOrder = originalOrder;
        this.draggedId = draggedId;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        boolean finished = this.finished;
        MutableState originalOrder = this.originalOrder;
        List items = this.items;
        MutableState draggedId = this.draggedId;
        if (finished) {
            List savedOrder = (List) originalOrder.getValue();
            if (savedOrder != null) {
                ArrayList currentOrder = new ArrayList(IterableUtils.sizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    currentOrder.add(Long.valueOf(((OrderedItem) it.next()).id));
                }
                // Order matters: ids [5, 7, 9] at drag start against [7, 5, 9] now differ, so the
                // saved order goes to ReorderTask; equal lists mean nothing moved and the snapshot
                // is dropped.
                if (!savedOrder.equals(currentOrder)) {
                    OrderViewModel viewModel = this.viewModel;
                    // On this path the snapshot is left in place; only the dragged id is cleared
                    // below.
                    KtUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ReorderTask((byte) 8, null, viewModel, savedOrder), 3);
                } else {
                    originalOrder.setValue(null);
                }
            } else {
                originalOrder.setValue(null);
            }
            // Ending a drag clears the dragged id whether or not the order changed.
            draggedId.setValue(null);
        } else if (draggedId.getValue() == null) {
            draggedId.setValue(Long.valueOf(this.item.id));
            // Ids are copied in list order, so the later comparison is sensitive to position as
            // well as to membership.
            ArrayList startOrder = new ArrayList(IterableUtils.sizeOrDefault(items, 10));
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                startOrder.add(Long.valueOf(((OrderedItem) it2.next()).id));
            }
            originalOrder.setValue(startOrder);
        }
        return UnitValue.INSTANCE;
    }
}
