package unnamed;

/** The remote client's progress listener: puts position and duration (ms) into the cast status. */
public final class MediaStatusListener implements k55.ProgressListener {
    public final CastMediaController controller;

    public MediaStatusListener(CastMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressUpdated(long progress, long duration) {
        cx5 state = controller.statusState;
        Object value;
        CastStatus next;
        // Without a status nothing is created.
        do {
            value = state.getValue();
            next = value == null ? null : CastStatus.copy$default((CastStatus) value, null, false, null, progress, duration, 7);
        } while (!state.m(value, next));
    }
}
