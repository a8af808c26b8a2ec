package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Callbacks that set a remembered state, picked by kind: 13 clears the due reminder (its dismiss);
 * the settings screen's 7 closes the provider dialog, 8 the open dialog, and 9, 10 and 11 go back
 * to the list of sections.
 */
public final class StateSetter implements ActionCallback {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                // vod: the VOD player's sheets close (subtitle look, picture, stream info, sleep timer)
            case 7:
            case 8:
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            case 18:
            case 21:
                // the cloud settings: ask before deleting the cloud backup
                state.setValue(tg0.DELETE);
                return Unit.INSTANCE;
            case 20:
                // the cloud settings: ask before restoring the cloud backup
                state.setValue(tg0.RESTORE);
                return Unit.INSTANCE;
            case 19:
            case 22:
                // the cloud settings: close the confirmation dialog
                state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                // vod: the VOD player's cast chip opens the device picker
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
            case 10:
            case 11:
                state.setValue(SettingsSection.MAIN);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
