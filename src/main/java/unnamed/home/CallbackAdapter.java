package unnamed.home;

import unnamed.ActionCallback;
import unnamed.OpenDestinationAction;
import unnamed.ProgressListener;

/**
 * The home's merged adapters, selected by kind. Kinds 17 and 18 (the expired-account prompt's
 * offline actions, HomeScreenKt.HomeContent) open the downloads or the recordings through the
 * home's action callback. Kind 2 (HomeScreenSections.renderGroupTile's focus handler) runs the
 * tile's action when the tile gains the focus. The package's own CallbackAdapter is the settings
 * dialogs' callback, so those files import this one.
 */
public final class CallbackAdapter implements ActionCallback, ProgressListener {
    public final ProgressListener onAction;
    public final ActionCallback onFocused;
    public final byte kind;

    public CallbackAdapter(ProgressListener onAction, byte kind) {
        this.onAction = onAction;
        this.onFocused = null;
        this.kind = kind;
    }

    public CallbackAdapter(ActionCallback onFocused, byte kind) {
        this.onAction = null;
        this.onFocused = onFocused;
        this.kind = kind;
    }

    /** Kind 2: a focus change; the action runs when the tile gains the focus. */
    @Override
    public Object invoke(Object focusState) {
        if (onFocused != null && ((androidx.compose.ui.focus.FocusState) focusState).isFocused()) {
            onFocused.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        onAction.invoke(kind == 17 ? OpenDestinationAction.DOWNLOADS : OpenDestinationAction.RECORDINGS);
        return kotlin.Unit.INSTANCE;
    }
}
