package unnamed

import androidx.compose.runtime.MutableState

/**
 * The replay browser's "start over" (PlayerScreenKt, kind 29): plays the channel's current
 * programme from its start and closes the browser; on a replay it starts that replay again.
 */
class ReplayAction(
    private val viewModel: PlayerViewModel2,
    private val replayBrowser: MutableState<Any?>,
    private val session: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        replayBrowser.value = false
        viewModel.startOver((session.value as PlayerSessionState).replay)
        return Unit
    }
}
