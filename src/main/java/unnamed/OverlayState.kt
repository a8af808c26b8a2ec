package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The live player screen's transient messages (PlayerScreenKt remembers one; PlayerUtils.messageHost
 * shows the latest at the bottom for a few seconds): cast failures, an empty history, a panel's hint.
 */
class OverlayState {
    @JvmField val message: MutableState<String?> = mutableStateOf(null)

    /** Counts the messages shown, so the same text shown twice restarts its timer. */
    @JvmField val serial = androidx.compose.runtime.mutableIntStateOf(0)

    fun show(text: String) {
        message.value = text
        serial.intValue = serial.intValue + 1
    }

    fun dismiss() {
        message.value = null
    }
}
