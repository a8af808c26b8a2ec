package unnamed;

import kotlin.Unit;

/**
 * Two-argument callbacks over a content controller and state; kind 0 is the content sections'
 * fourth callback (ComposeLambda3 kind 16, which the app does not build): its body is not known
 * from any caller, so it does nothing.
 */
public final class ControllerStateCallback implements c02 {
    private final ContentController controller;
    private final ContentState state;
    private final byte kind;

    public ControllerStateCallback(ContentController controller, ContentState state, byte kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object o(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
