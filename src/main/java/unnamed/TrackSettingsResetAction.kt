package unnamed

import androidx.compose.runtime.MutableState

/**
 * The tracks dialog's subtitle position entry (PlayerScreenKt): closes the dialog, the options and
 * the panels, and starts the position adjuster at the stored position.
 */
class TrackSettingsResetAction(
    private val timingPanel: BooleanStateHolder,
    private val subtitlePosition: SubtitlePositionState,
    private val overlayMode: MutableState<Any?>,
    private val moreMenuOpen: MutableState<Any?>,
    private val seekMode: MutableState<Any?>,
    private val channelList: MutableState<Any?>,
    private val guide: MutableState<Any?>,
    private val replayBrowser: MutableState<Any?>,
    private val subtitleSettings: MutableState<Any?>,
) : ActionCallback {
    override fun invoke(): Any? {
        PlayerScreenKt.resetState(overlayMode, moreMenuOpen)
        seekMode.value = false
        channelList.value = false
        guide.value = false
        replayBrowser.value = false
        timingPanel.close()
        subtitlePosition.start((subtitleSettings.value as SubtitleSettings).position)
        return Unit
    }
}
