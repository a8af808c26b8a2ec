package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged callbacks selected by mode. Mode 28 resets the subtitle offset: the listener gets 0. */
public final class CallbackLambda implements ActionCallback {
    public final Object target;
    public final byte mode;

    public CallbackLambda(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 28:
                ((Function1) target).invoke(0);
                return Unit.INSTANCE;
            // The channel grid's left edge: the category list takes over.
            case 4:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
