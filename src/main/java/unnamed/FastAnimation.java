/*
 * Thin forwarding wrappers: each method passes its arguments, composer and changed flags straight
 * to one ComposeUiKt composable, so the player screen calls these names while the drawing itself
 * lives in ComposeUiKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * The live player screen's replay card, seek controls and progress under the names it calls: the
 * first commit's ComposeUiKt composables (ReplayControls, PlayerControls, GuideDateHeader).
 */
public final class FastAnimation {
    private FastAnimation() {
    }

    public static void replayInfo(String channelName, Replay replay, long position, boolean showInfo, ActionCallback onInfo, Modifier modifier,
            Composer composer, int changed) {
        ComposeUiKt.ReplayControls(channelName, replay, position, showInfo, onInfo, modifier, composer, changed);
    }

    /**
     * Two flag ints are taken because the call has more parameters than one changed int covers;
     * both pass through unchanged.
     */
    public static void replayControls(Replay replay, long position, boolean isPlaying, ActionCallback onInteraction, ProgressListener onSeekBy,
            ProgressListener onSeekTarget, ActionCallback onPlayPause, ActionCallback onDone, ActionCallback onBrowse, ActionCallback onBack,
            Modifier modifier, Composer composer, int changed, int changed1) {
        // isPlaying is inverted before forwarding, so PlayerControls gets true while playback is
        // paused; callers pass the real playing state.
        ComposeUiKt.PlayerControls(replay, position, !isPlaying, onInteraction, onSeekBy, onSeekTarget, onPlayPause, onDone, onBrowse, onBack, modifier,
                composer, changed, changed1);
    }

    public static void replayProgress(Replay replay, long position, List programmes, Channel2 channel, Modifier modifier, Composer composer, int changed) {
        ComposeUiKt.GuideDateHeader(replay, position, programmes, channel, modifier, composer, changed);
    }
}
