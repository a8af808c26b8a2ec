package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Callbacks that set a remembered state, picked by kind: 13 clears the due reminder (its dismiss). */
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
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
