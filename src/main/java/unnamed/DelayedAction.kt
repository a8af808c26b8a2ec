package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Builds a block that waits 8 s for [variant] 1 and 15 s otherwise, then runs [onAction]. */
fun delayedAction(
    variant: Byte,
    onAction: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    delay(if (variant == 1.toByte()) 8000L else 15000L)
    onAction()
}
