// Stand-ins: library internals that R8 merged into ResumableTask's uncalled cases 12 and 16 and the
// library keeps private (material ripple's state layer, foundation's scrollable node). Nothing builds
// them; the cases compile against them, and the libraries run their own copies of these lambdas.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity

/** Case 16: the ripple's state layer; c is its alpha, faded out to 0. */
class t10(@JvmField val c: xf)

/** Case 12: a drag's end: a, the velocity (two floats packed); b, the scroll's reversed direction. */
class kb1(@JvmField val a: Long, @JvmField val b: Boolean)

/** Case 12: the scrollable node; l0, its scrolling logic, which flings on with the drag's velocity. */
internal class hf5(@JvmField val l0: ScrollingLogic)

/** onScrollStopped(velocity, isMouseWheel) with the caller's continuation. */
internal fun ScrollingLogic.c(velocity: Long, isMouseWheel: Boolean, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { onScrollStopped(Velocity(velocity), isMouseWheel) }
