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
    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    override suspend fun body(receiver: Any?): Any? {
        val entry = focused.value as jr1? ?: return kotlin.Unit
        delay(400L)
        if (!(entry.d && locked)) onSelect.b(entry)
        return kotlin.Unit
    }
}
