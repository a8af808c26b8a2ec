package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Actions that hand a state's value to a callback; kind 5 saves the edited user agent (ComposeLambda3 kind 14). */
public final class FlagAction implements mz1 {
    private final oz1 callback;
    private final MutableState state;
    private final byte kind;

    public FlagAction(oz1 callback, MutableState state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        callback.b(state.getValue());
        return Unit.INSTANCE;
    }
}
