package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The guide address dialog's save (mode 0, LambdaContent case 19): stores the address in the field
 * with the playlist's source, then closes the dialog.
 */
public final class SaveAction implements ActionCallback {
    public final PinController state;
    public final ProviderInfo item;
    public final ActionCallback onDismiss;
    public final MutableState url;
    public final byte mode;

    public SaveAction(PinController state, ProviderInfo item, ActionCallback onDismiss, MutableState url, byte mode) {
        this.state = state;
        this.item = item;
        this.onDismiss = onDismiss;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        Object value = url.getValue();
        state.saveGuideUrl(item.providerId, value == null ? "" : (String) value);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
