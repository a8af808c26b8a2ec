package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged callbacks; (byte) mode selects the case. 1: called with the cast context once it
 * exists, the controller keeps it, listens to its sessions and runs the callbacks that waited for
 * it, in order. The (state, owner) form is TaggedHolder2's wait for emoji2's load, which nothing
 * starts.
 */
public final class ReadyCallback implements Function1<Object, Object> {
    public final Object target;
    public final Object owner;
    public final byte mode;

    public ReadyCallback(CastMediaController controller, byte mode) {
        this.target = controller;
        this.owner = null;
        this.mode = mode;
    }

    public ReadyCallback(Object state, Object owner) {
        this.target = state;
        this.owner = owner;
        this.mode = 0;
    }

    @Override
    public Object invoke(Object value) {
        if (mode != 1) {
            throw new AssertionError(mode);
        }
        CastMediaController controller = (CastMediaController) target;
        t40 castContext = (t40) value;
        controller.castContext = castContext;
        controller.initializing = false;
        if (castContext.b != null) {
            castContext.b.listeners.add(controller.updateCallback);
        }
        ArrayList<?> waiting = new ArrayList<>(controller.pendingCallbacks);
        controller.pendingCallbacks.clear();
        for (Object callback : waiting) {
            ((oz1) callback).b(castContext);
        }
        return kotlin.Unit.INSTANCE;
    }
}
