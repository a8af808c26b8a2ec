package unnamed

import androidx.compose.runtime.MutableState

/**
 * The live player screen's view-model callbacks with a state (PlayerScreenKt), by kind: 0 plays a
 * channel picked in the history panel and closes it, 1 stores the subtitle position chosen with the
 * adjuster, 2 sets the aspect ratio and closes its dialog, 3 stops the channel's recording and
 * closes the record dialog.
 */
class AlphaHandler(private val viewModel: PlayerViewModel2, private val state: MutableState<Any?>, private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                state.value = false
                val id = when (p1) {
                    is Channel2 -> p1.id
                    is Number -> p1.toLong()
                    else -> null
                }
                if (id != null) viewModel.playChannel(id)
            }
            1 -> viewModel.setSubtitlePosition((p1 as Number).toInt())
            2 -> {
                viewModel.setAspectRatio(p1 as AspectRatio)
                state.value = null
            }
            else -> {
                viewModel.stopRecordingAndWatch()
                state.value = null
            }
        }
        return Unit
    }
}
