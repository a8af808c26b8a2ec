/*
 * Action that sets the selection state to null and then calls the stored suspend function with the
 * collection's id and the selection handler, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClearSelectionAction implements ActionCallback {
    public final byte mode;
    public final SuspendFunction2 controller;
    public final Channel2 toggleCollection;
    public final MutableState selectionState;
    public final ChannelFilter callbacks;

    public ClearSelectionAction(SuspendFunction2 useCase, Channel2 childSelectionHandler, ChannelFilter selectionHandler, MutableState onSelectionChanged, byte b) {
        this.mode = b;
        this.controller = useCase;
        this.toggleCollection = childSelectionHandler;
        this.callbacks = selectionHandler;
        this.selectionState = onSelectionChanged;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        // Both branches of the mode switch do the same work, so the mode byte has no effect here.
        switch (b) {
            case 0:
                // Clearing comes first, so the state already holds null by the time the controller
                // is invoked.
                this.selectionState.setValue(null);
                this.controller.invoke(this.toggleCollection.id, this.callbacks);
                return Unit.INSTANCE;
            default:
                this.selectionState.setValue(null);
                this.controller.invoke(this.toggleCollection.id, this.callbacks);
                return Unit.INSTANCE;
        }
    }
}
