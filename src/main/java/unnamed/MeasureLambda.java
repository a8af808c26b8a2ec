package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Actions that hand a state's value to a callback (SwitchableComposeLambda); kind 2 is the rename
 * field's done action: the edited name goes to onEditComplete.
 */
public final class MeasureLambda implements mz1 {
    private final oz1 callback;
    private final MutableState state;
    private final byte kind;

    public MeasureLambda(oz1 callback, MutableState state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            default:
                callback.b(state.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
