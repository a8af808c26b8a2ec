package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * One-argument callbacks over a MutableState that the settings, EPG and group screens remember
 * (SwitchableComposeLambda); kind selects the body: 11 stores the argument (a text field's new
 * value), 26 marks an image loaded, 27 marks it failed.
 */
public final class StateCallbackLambda implements oz1 {
    private final MutableState state;
    private final byte kind;

    public StateCallbackLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        switch (kind) {
            case 26:
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
