package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * The VOD filter list's select effect (a LaunchedEffect keyed by the focused entry): once focus has
 * rested on an entry for a moment it is selected, so the grid follows the filter being browsed; a
 * locked category is left to a click (which asks for the PIN) while the parental lock is closed.
 */
class ak3(
    @JvmField val locked: Boolean,
    @JvmField val onSelect: oz1,
    @JvmField val focused: MutableState<Any?>,
    continuation: Any?,
) : SuspendCall(), c02 {
    @Suppress("UNCHECKED_CAST")
    override fun o(p0: Any?, p1: Any?): Any? = invoke(p0, p1 as kotlin.coroutines.Continuation<Any?>)

    override suspend fun body(receiver: Any?): Any? {
        val entry = focused.value as jr1? ?: return kotlin.Unit
        delay(400L)
        if (!(entry.d && locked)) onSelect.b(entry)
        return kotlin.Unit
    }
}
