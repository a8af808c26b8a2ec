package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Effect blocks of the VOD grid (ComposeUtils imports it under the name mb0). Case 1: once the grid
 * has titles and a position is to be restored, the restored title takes the focus (once).
 */
class RestoreFocusEffect(
    @JvmField val shouldRestore: Boolean,
    @JvmField val pendingRestore: MutableState<Any?>,
    @JvmField val focus: FocusRequester,
    continuation: Any?,
    mode: Byte,
) : SuspendCall(), c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    override suspend fun body(receiver: Any?): Any? {
        when (mode) {
            1 -> if (shouldRestore && pendingRestore.value == true) {
                runCatching { focus.requestFocus() }
                pendingRestore.value = false
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
