package unnamed.home;

import unnamed.ActionCallback;
import unnamed.OpenDestinationAction;
import unnamed.ProgressListener;

/**
 * The expired-account prompt's offline actions on the home (HomeScreenKt.HomeContent): kind 17
 * opens the downloads, kind 18 the recordings, through the home's action callback. The package's
 * own CallbackAdapter is the settings dialogs' callback, so HomeScreenKt imports this one.
 */
public final class CallbackAdapter implements ActionCallback {
    public final ProgressListener onAction;
    public final byte kind;

    public CallbackAdapter(ProgressListener onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(kind == 17 ? OpenDestinationAction.DOWNLOADS : OpenDestinationAction.RECORDINGS);
        return kotlin.Unit.INSTANCE;
    }
}
