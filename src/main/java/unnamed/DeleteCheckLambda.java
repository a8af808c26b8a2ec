/*
 * Only in mode 1 does it act: if canDelete was true when built, it passes the password state's
 * current value to onDelete, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The delete page's confirm: hands the typed password to onDelete while deleting is allowed (case 1). */
public final class DeleteCheckLambda implements ActionCallback {
    public final boolean canDelete;
    public final Function1 onDelete;
    public final MutableState password;
    public final byte mode;

    public DeleteCheckLambda(boolean canDelete, Function1 onDelete, MutableState password, byte mode) {
        this.canDelete = canDelete;
        this.onDelete = onDelete;
        this.password = password;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Any other mode throws an IllegalStateException naming that mode.
        if (mode != 1) {
            throw new IllegalStateException("DeleteCheckLambda mode " + mode);
        }
        if (canDelete) {
            // The password is read at click time, so onDelete gets the latest typed text, not the
            // text at construction.
            onDelete.invoke(password.getValue());
        }
        return Unit.INSTANCE;
    }
}
