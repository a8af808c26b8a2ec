package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The provider switcher's pick: it closes the switcher, then selects the picked provider, or, for
 * the list's last entry (no id), opens the providers screen.
 */
public final class ProfilePickHandler implements ProgressListener {
    public final ActionCallback onSwitch;
    public final ProgressListener onSelect;
    public final MutableState visible;

    public ProfilePickHandler(ActionCallback onSwitch, ProgressListener onSelect, MutableState visible) {
        this.onSwitch = onSwitch;
        this.onSelect = onSelect;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object picked) {
        visible.setValue(false);
        if (picked == null) {
            onSwitch.invoke();
        } else {
            onSelect.invoke(picked);
        }
        return Unit.INSTANCE;
    }
}
