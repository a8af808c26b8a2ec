package unnamed;

/** The remote client's status callback (mode 0): each status update refreshes the cast status. */
public final class SessionStateListener extends k55.Callback {
    public final CastMediaController controller;
    public final byte mode;

    public SessionStateListener(CastMediaController controller, byte mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public void onStatusUpdated() {
        controller.updatePlayerState();
    }
}
