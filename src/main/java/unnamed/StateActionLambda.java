package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Actions over a MutableState that the settings screens remember (SwitchableComposeLambda); kind
 * 17 opens the cloud backup's delete dialog (sets the flag).
 */
public final class StateActionLambda implements mz1 {
    private final MutableState state;
    private final byte kind;

    public StateActionLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
