package unnamed;

import kotlin.coroutines.Continuation;

/** The cloud result message's effect (mode 1): after four seconds the message is marked seen (onDone). */
public final class ClickHandler implements SuspendFunction2 {
    public final ActionCallback onDone;
    public final Continuation completion;
    public final byte mode;

    public ClickHandler(ActionCallback onDone, Continuation completion, byte mode) {
        this.onDone = onDone;
        this.completion = completion;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return EffectHelpers.delayThen(4000L, onDone, (Continuation) continuation);
    }
}
