package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The cloud result message's effect (mode 1): after four seconds the message is marked seen
 * (onDone). Mode 10 (jshared: a screen's title, SwitchableComposeLambda case 8) is a semantics
 * block instead: it marks the node a heading.
 */
public final class ClickHandler implements SuspendFunction2, oz1 {
    public final ActionCallback onDone;
    public final Continuation completion;
    public final byte mode;

    public ClickHandler(ActionCallback onDone, Continuation completion, byte mode) {
        this.onDone = onDone;
        this.completion = completion;
        this.mode = mode;
    }

    public ClickHandler(byte mode) {
        this(null, null, mode);
    }

    @Override
    public Object b(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.heading((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return EffectHelpers.delayThen(4000L, onDone, (Continuation) continuation);
    }
}
