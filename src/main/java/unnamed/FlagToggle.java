package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Merged flag actions selected by kind: 1 flips the flag (the player error's details), 8 sets it
 * (opens the home's provider switcher), 9 clears it (closes the switcher).
 */
public final class FlagToggle implements ActionCallback {
    public final MutableState flag;
    public final byte kind;

    public FlagToggle(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                flag.setValue(!(Boolean) flag.getValue());
                break;
            case 8:
                flag.setValue(true);
                break;
            case 9:
                flag.setValue(false);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
