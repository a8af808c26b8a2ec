package unnamed;

import androidx.compose.runtime.State;

/**
 * Providers read from a remembered state; kind 11 (SwitchableComposeLambda case 1, the copied
 * lazy layout) gives the current item provider: the state holds the provider function.
 */
public final class ProviderLambda implements mz1 {
    private final State state;
    private final byte kind;

    public ProviderLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            default:
                return JsharedLazyLayoutJoinsKt.itemProviderOf(state);
        }
    }
}
