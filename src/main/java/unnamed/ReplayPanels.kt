package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The live player screen's replay browser under the name it calls (see [LivePlayerUi.ReplayBrowser]). */
object ReplayPanels {
    @JvmStatic
    fun recordingsPanel(session: PlayerSessionState, programmes: List<*>, recording: Boolean, canPlay: ProgressListener, onPlay: ProgressListener,
        onStartOver: ActionCallback, onClose: ActionCallback, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        LivePlayerUi.ReplayBrowser(session, programmes, recording, { canPlay.invoke(it) }, { onPlay.invoke(it) }, { onStartOver.invoke() },
            { onClose.invoke() }, modifier)
    }
}
