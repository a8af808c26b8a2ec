package unnamed;

import kotlin.Unit;

/**
 * Callbacks over captured state; kind selects the body. Kinds 6 and 7 are two of the content
 * sections' callbacks (ComposeLambda3 kind 16, which the app does not build): their bodies are not
 * known from any caller, so they do nothing. The five-value form is ComposeBlockLambda's (kind 3):
 * the artwork chip's second logo, handed to coil as the success callback (firstDone, sizeState,
 * revealed, imageState, secondDone): it records the loaded logo's size and bitmap and reveals it.
 */
public final class StateCallback implements mz1, ProgressListener {
    private final Object[] captured;
    private final byte kind;

    public StateCallback(Object state, byte kind) {
        this.captured = new Object[]{state};
        this.kind = kind;
    }

    public StateCallback(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.captured = new Object[]{first, second, third, fourth, fifth};
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 3 && captured.length == 5) {
            return new ImageStateCallback((androidx.compose.runtime.MutableState) captured[1],
                    (androidx.compose.runtime.MutableState) captured[3], (androidx.compose.runtime.MutableState) captured[2],
                    (byte) 3).invoke(state);
        }
        return Unit.INSTANCE;
    }
}
