package unnamed

import androidx.compose.runtime.MutableState

/**
 * The live player screen's one-state actions (PlayerScreenKt), by kind: 2 opens the aspect dialog
 * and 3 the options sheet (the live controls' buttons), 4, 5 and 6 close the replay browser, the
 * channel list and the history panel, 7 switches from the tracks dialog to the subtitle settings,
 * 8 and 9 close the aspect and record dialogs.
 */
class ActionGroup(private val state: MutableState<Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            2 -> state.value = OverlayMode.ASPECT
            3 -> state.value = OverlayMode.MORE
            4, 5, 6 -> state.value = false
            7 -> state.value = OverlayMode.SUBTITLES
            else -> state.value = null
        }
        return Unit
    }
}
