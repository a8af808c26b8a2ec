package unnamed

import androidx.compose.runtime.MutableState

/**
 * The tracks dialog's subtitle timing entry (PlayerScreenKt): closes the dialog, the options and
 * the panels, and opens the subtitle timing panel.
 */
class TrackSettingsAction(
    private val subtitlePosition: SubtitlePositionState,
    private val timingPanel: BooleanStateHolder,
    private val overlayMode: MutableState<Any?>,
    private val moreMenuOpen: MutableState<Any?>,
    private val seekMode: MutableState<Any?>,
    private val channelList: MutableState<Any?>,
    private val guide: MutableState<Any?>,
    private val replayBrowser: MutableState<Any?>,
) : ActionCallback {
    override fun invoke(): Any? {
        PlayerScreenKt.resetState(overlayMode, moreMenuOpen)
        seekMode.value = false
        channelList.value = false
        guide.value = false
        replayBrowser.value = false
        subtitlePosition.d(false)
        timingPanel.setEnabled(true)
        return Unit
    }
}
