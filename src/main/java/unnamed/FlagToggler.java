package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The settings screen's provider click (kind 14): the provider's id opens its dialog. */
public final class FlagToggler implements oz1 {
    public final MutableState state;
    public final byte kind;

    public FlagToggler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b(Object providerId) {
        state.setValue(providerId);
        return Unit.INSTANCE;
    }
}
