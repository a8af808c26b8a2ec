package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Actions over a flag and a size holder; kind 11 (ComposableLambdaDispatcher kind 19) gives the
 * flag's value with the size it was measured at: whether the flag is set.
 */
public final class FlagLambda implements Action0 {
    private final MutableState flag;
    private final StateHolder size;
    private final byte kind;

    public FlagLambda(MutableState flag, StateHolder size, byte kind) {
        this.flag = flag;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return flag.getValue();
        }
    }
}
