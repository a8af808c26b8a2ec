package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The premium screens' callbacks: case 1 submits the auth form's email and password when it is
 * enabled; case 2 is the screen's back: a page other than the overview goes back to the overview
 * (unless the screen is login only), else the caller's back runs.
 */
public final class MultiCallback implements ActionCallback {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public MultiCallback(byte mode, Object first, Object second, Object third, boolean flag) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 1: {
                if (flag) {
                    ((BiOperation) first).invoke(((MutableState) second).getValue(), ((MutableState) third).getValue());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState page = (MutableState) third;
                if (!flag && page.getValue() != PremiumPage.OVERVIEW) {
                    ((PremiumViewModel) second).clearError();
                    page.setValue(PremiumPage.OVERVIEW);
                } else {
                    ((ActionCallback) first).invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MultiCallback mode " + mode);
        }
    }
}
