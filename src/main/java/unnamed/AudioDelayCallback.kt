package unnamed

import androidx.compose.runtime.MutableState

/**
 * A panel's message (PlayerScreenKt: kind 1 the channel list, 2 the history panel): closes the
 * panel and shows the text in the screen's message banner.
 */
class AudioDelayCallback(private val panel: MutableState<Any?>, private val message: MutableState<Any?>, private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        panel.value = false
        message.value = p1?.toString() ?: ""
        return Unit
    }
}
