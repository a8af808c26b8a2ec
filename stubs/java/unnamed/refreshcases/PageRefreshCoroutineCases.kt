// Stand-ins: the names that only the library case of the merged PageRefreshCoroutine names (case 1,
// compose-ui's pointer-input timeout: the handler coroutine of SuspendingPointerInputModifierNode
// whose continuation fails with a PointerEventTimeoutCancellationException). Nothing in the app builds
// that case; the package keeps these from standing for those types elsewhere.
package unnamed.refreshcases

import kotlin.coroutines.Continuation

/** The pointer-input handler whose pending continuation the timeout fails. */
abstract class LayoutNode {
    @JvmField var continuation: Continuation<Any?>? = null
}

/** The timeout's failure. */
class TimeoutState(time: Long) : RuntimeException("Timed out waiting for $time ms")
