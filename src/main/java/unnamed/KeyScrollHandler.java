/*
 * Turns key events into scroll steps for the delegate: when PlayerUtils2.keyActionType is 2, the
 * oq2.h key sends 30 and the oq2.g key sends -30, the latter only when reverse is set.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyScrollHandler implements oz1 {
    public final oz1 delegate;
    public final boolean reverse;

    public KeyScrollHandler(oz1 listener, boolean z) {
        this.reverse = z;
        this.delegate = listener;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Any other action type is reported as unhandled.
        if (PlayerUtils2.keyActionType(keyEvent) == 2) {
            long keyCode = ow0.n(keyEvent.getKeyCode());
            boolean handled = false;
            if (oq2.a(keyCode, oq2.g)) {
                if (this.reverse) {
                    this.delegate.b(Integer.valueOf(-30));
                    handled = true;
                }
            } else if (oq2.a(keyCode, oq2.h)) {
                this.delegate.b(Integer.valueOf(30));
                handled = true;
            }
            // True only when the delegate was called, so the oq2.g key without reverse stays
            // unhandled.
            return Boolean.valueOf(handled);
        }
        return Boolean.FALSE;
    }
}
