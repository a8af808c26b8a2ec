package unnamed;

import kotlin.Unit;

/** A pick in the guide offset list (mode 1): stores the playlist's offset in minutes, then closes the dialog. */
public final class OffsetAction implements ProgressListener {
    public final PinController state;
    public final ProviderInfo item;
    public final ActionCallback onDismiss;
    public final byte mode;

    public OffsetAction(PinController state, ProviderInfo item, ActionCallback onDismiss, byte mode) {
        this.state = state;
        this.item = item;
        this.onDismiss = onDismiss;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object minutes) {
        state.setGuideOffset(item.providerId, (Integer) minutes);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
