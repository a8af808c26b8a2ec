package unnamed.home;

import androidx.compose.runtime.MutableState;

import unnamed.ActionCallback;

/**
 * The home top bar's "more" menu flag (HomeScreenLambda kind 2): kind 6 opens the menu, kind 7
 * closes it. The package's own ToggleAction is the settings switches' callback, so HomeScreenLambda
 * imports this one.
 */
public final class ToggleAction implements ActionCallback {
    public final MutableState menuOpen;
    public final byte kind;

    public ToggleAction(MutableState menuOpen, byte kind) {
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(kind == 6 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
