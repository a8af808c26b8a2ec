package unnamed;

import kotlin.Unit;

/** The cloud confirmation dialog's confirm: mode 0 deletes the cloud backup, mode 1 restores it; then the dialog closes. */
public final class ConfirmAction implements ActionCallback {
    public final ActionCallback onDismiss;
    public final SourceHolder model;
    public final byte mode;

    public ConfirmAction(ActionCallback onDismiss, SourceHolder model, byte mode) {
        this.onDismiss = onDismiss;
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            model.deleteBackup();
        } else {
            model.restoreNow();
        }
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
