package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The remove confirmation (mode 1): removes the playlist, with its data when the box is ticked, then closes the dialog. */
public final class RemoveAction implements ActionCallback {
    public final PinController state;
    public final ProviderInfo item;
    public final ActionCallback onDismiss;
    public final MutableState deleteData;
    public final byte mode;

    public RemoveAction(PinController state, ProviderInfo item, ActionCallback onDismiss, MutableState deleteData, byte mode) {
        this.state = state;
        this.item = item;
        this.onDismiss = onDismiss;
        this.deleteData = deleteData;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        state.removeProvider(item.providerId, Boolean.TRUE.equals(deleteData.getValue()));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
