package unnamed

import androidx.compose.runtime.MutableState

/**
 * The live player screen's back press (PlayerScreenKt): closes the innermost thing shown, in this
 * order: the subtitle timing panel, the position adjuster, a dialog or the options, seek mode, the
 * channel list, the history panel, the replay browser; then leaves a replay for live, and only then
 * leaves the player (onBack).
 */
class BackPressAction(
    private val timingPanel: BooleanStateHolder,
    private val subtitlePosition: SubtitlePositionState,
    private val viewModel: PlayerViewModel2,
    private val onBack: ActionCallback,
    private val overlayMode: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val seekMode: MutableState<Any?>,
    private val channelList: MutableState<Any?>,
    private val guide: MutableState<Any?>,
    private val replayBrowser: MutableState<Any?>,
    private val session: MutableState<Any?>,
    private val pendingReplay: MutableState<Any?>,
) : ActionCallback {
    override fun invoke(): Any? {
        message.value = ""
        when {
            timingPanel.isShown() -> timingPanel.close()
            subtitlePosition.isActive() -> subtitlePosition.d(false)
            overlayMode.value != null -> overlayMode.value = null
            seekMode.value == true -> seekMode.value = false
            channelList.value == true -> channelList.value = false
            guide.value == true -> guide.value = false
            replayBrowser.value == true -> replayBrowser.value = false
            (session.value as PlayerSessionState).replay != null -> {
                pendingReplay.value = false
                viewModel.goLive()
            }
            else -> onBack.invoke()
        }
        return Unit
    }
}
