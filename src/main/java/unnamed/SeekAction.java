package unnamed;

import kotlin.Unit;

/** The cast controls' seek buttons: mode 2 back 10 seconds, mode 3 forward 10 seconds (onSeek takes the step in milliseconds). */
public final class SeekAction implements ActionCallback {
    public final ProgressListener onSeek;
    public final byte mode;

    public SeekAction(ProgressListener onSeek, byte mode) {
        this.onSeek = onSeek;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        onSeek.invoke(mode == 2 ? -10000L : 10000L);
        return Unit.INSTANCE;
    }
}
