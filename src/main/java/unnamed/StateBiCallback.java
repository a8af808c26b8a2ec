package unnamed;

import kotlin.Unit;

/**
 * Two-argument callbacks over a content state; kind 5 is the content sections' first callback
 * (ComposeLambda3 kind 16, which the app does not build): its body is not known from any caller,
 * so it does nothing.
 */
public final class StateBiCallback implements c02 {
    private final ContentState state;
    private final byte kind;

    public StateBiCallback(ContentState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object o(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
