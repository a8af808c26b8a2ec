package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The live player screen's replay info, seek controls and progress under the names it calls (see [LivePlayerUi]). */
object FastAnimation {
    @JvmStatic
    fun replayInfo(channelName: String, replay: Replay, position: Long, showInfo: Boolean, onInfo: ActionCallback, modifier: Modifier,
        composer: Composer, changed: Int) = compose(composer) {
        LivePlayerUi.ReplayInfo(channelName, replay, position, showInfo, { onInfo.invoke() }, modifier)
    }

    @JvmStatic
    fun replayControls(replay: Replay, position: Long, isPlaying: Boolean, onInteraction: ActionCallback, onSeekBy: ProgressListener,
        onSeekTarget: ProgressListener, onPlayPause: ActionCallback, onDone: ActionCallback, onBrowse: ActionCallback, onBack: ActionCallback,
        modifier: Modifier, composer: Composer, changed: Int, changed1: Int) = compose(composer) {
        LivePlayerUi.ReplayControls(replay, position, isPlaying, { onInteraction.invoke() }, { onSeekBy.invoke(it) }, { onSeekTarget.invoke(it) },
            { onPlayPause.invoke() }, { onDone.invoke() }, { onBrowse.invoke() }, { onBack.invoke() }, modifier)
    }

    @JvmStatic
    fun replayProgress(replay: Replay, position: Long, programmes: List<*>, channel: Channel2?, modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) { LivePlayerUi.ReplayProgress(replay, position, programmes, channel, modifier) }
}
