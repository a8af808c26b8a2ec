package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The premium forms' text fields' change callback: keeps the typed text in its state (cases 4, 5, 6). */
public final class EmailChangeLambda implements Function1 {
    public final MutableState state;
    public final byte mode;

    public EmailChangeLambda(MutableState state, byte mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object text) {
        switch (mode) {
            case 4:
            case 5:
            case 6:
                state.setValue(text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EmailChangeLambda mode " + mode);
        }
    }
}
