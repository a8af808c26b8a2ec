package unnamed;

import kotlin.Unit;

/**
 * Blocks that add nothing: mode 24 the sync banner's semantics block (it only merges the
 * descendants), mode 25 the progress bar's stop indicator (none is drawn).
 */
public final class ClickLambda implements ProgressListener {
    public final byte mode;

    public ClickLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
