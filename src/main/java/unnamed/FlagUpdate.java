package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * One-argument callbacks over a MutableState; kind 13 stores a text field's new value (the user
 * agent field, ComposeLambda3 kind 14); kind 12 hands a drag delta to the current delta callback
 * the state holds (ComposeLambda3's drag copy). Kinds 5 and 6 are ResetSignalAction's events.
 */
public final class FlagUpdate implements oz1 {
    private final MutableState state;
    private final byte kind;

    public FlagUpdate(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        switch (kind) {
            case 12:
                ((kotlin.jvm.functions.Function1) state.getValue()).invoke(value);
                break;
            default:
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
