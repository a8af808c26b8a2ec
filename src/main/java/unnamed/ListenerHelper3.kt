package unnamed

import androidx.compose.runtime.MutableState

/**
 * The live player screen's picks that close what they were picked in (PlayerScreenKt), by kind:
 * 0 plays a programme of the replay browser (the browser closes, a replay is pending); 1 and 2 pick
 * an audio or subtitle track in the tracks dialog (the dialog and the options close).
 */
class ListenerHelper3(
    private val viewModel: PlayerViewModel2,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Byte,
) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                first.value = false
                second.value = true
                viewModel.playReplay(p1 as Programme)
            }
            1 -> {
                viewModel.selectTrack(p1 as String?, 1)
                PlayerScreenKt.resetState(second, first)
            }
            else -> {
                viewModel.selectTrack(p1 as String?, 3)
                PlayerScreenKt.resetState(second, first)
            }
        }
        return Unit
    }
}
