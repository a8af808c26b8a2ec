/*
 * Callback whose behaviour depends on the mode. Mode 0 shows the dialog and returns a Dismissal
 * for it. Any other mode runs the dialog's controller only while the dialog's state is active, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DialogCallback implements ProgressListener {
    public final byte mode;
    public final Dialog the_dialog;

    public DialogCallback(Dialog dialog, byte mode) {
        this.mode = mode;
        the_dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        Dialog dialog = the_dialog;
        switch (mode) {
            case 0:
                DialogEvent dialogEvent = (DialogEvent) p1;
                dialog.show();
                Dismissal dismissal = new Dismissal(dialog, (byte) 1);
                return dismissal;
            default:
                Event event = (Event) p1;
                // Events that arrive while the dialog is inactive are ignored.
                if (dialog.state.active) {
                    dialog.controller.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
