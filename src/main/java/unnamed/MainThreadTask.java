/*
 * Updates a PlayerUiState from a media3 player's event batch. A video size change stores the
 * player's new aspect ratio, the first rendered frame hides the controls, and a track change
 * re-evaluates control visibility. The mode fixed at construction picks the body; only mode 4 has
 * one, and any other mode throws IllegalStateException on each call.
 */
package unnamed;

import androidx.media3.common.Player;

/** Merged callbacks run on the main thread; mode 4: the video surface state follows the player's events. */
public final class MainThreadTask implements c02 {
    public final int mode;
    public final Object first;
    public final Object second;

    public MainThreadTask(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object o(Object p0, Object p1) {
        switch (mode) {
            case 4: {
                PlayerUiState uiState = (PlayerUiState) first;
                Player player = (Player) p0;
                Player.Events events = (Player.Events) p1;
                if (events.contains(Player.EVENT_VIDEO_SIZE_CHANGED)) {
                    uiState.getVideoSizeState().setValue(PlayerUiState.aspectRatioOf(player));
                }
                // The checks are separate, so a batch holding several of these events applies each
                // of them, in this order.
                if (events.contains(Player.EVENT_RENDERED_FIRST_FRAME)) {
                    uiState.setControlsVisible(false);
                }
                if (events.contains(Player.EVENT_TRACKS_CHANGED)) {
                    uiState.updateControlsVisibility(player);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MainThreadTask mode " + mode);
        }
    }
}
