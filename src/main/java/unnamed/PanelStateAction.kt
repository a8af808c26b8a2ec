package unnamed

import androidx.compose.runtime.MutableState

/**
 * The live player screen's two-state panel actions (PlayerScreenKt), by kind: 2 and 3 leave seek
 * mode for the replay browser, 4 for the channel list; 5 opens the tracks dialog and 6 the stream
 * info from the options sheet (the sheet stays under them).
 */
class PanelStateAction(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            2, 3, 4 -> {
                first.value = false
                second.value = true
            }
            5 -> {
                first.value = true
                second.value = OverlayMode.TRACKS
            }
            else -> {
                first.value = true
                second.value = OverlayMode.DIAGNOSTICS
            }
        }
        return Unit
    }
}
