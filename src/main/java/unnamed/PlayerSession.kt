package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The message banner's state of the details and player screens (PlayerUtils.rememberStateHolder
 * remembers one, PlayerUtils.PlayerOverlay shows it): the message and its icon, and a revision that
 * each new message raises, so the banner's timer starts again.
 */
class PlayerSession {
    @JvmField val message: MutableState<String?> = mutableStateOf(null)

    @JvmField val icon: MutableState<Int?> = mutableStateOf(null)

    @JvmField val revision = Revision()

    /** Shows a message (with an icon resource, or none). */
    fun show(text: String, iconRes: Int?) {
        icon.value = iconRes
        message.value = text
        revision.raise()
    }

    fun dismiss() {
        message.value = null
    }

    /** The banner's revision: raised for each message. */
    class Revision {
        @JvmField val state: MutableIntState = mutableIntStateOf(0)

        fun current(): Int = state.intValue

        fun raise() {
            state.intValue = state.intValue + 1
        }
    }

    companion object {
        /** How long a message shows. */
        const val SHOWN_MS = 3000L
    }
}
