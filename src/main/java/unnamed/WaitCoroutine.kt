package unnamed

import androidx.compose.ui.focus.FocusRequester as TaskTarget
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun waitCoroutine(target: TaskTarget) {
    // Whatever TaskRunner.run returns is discarded, so only its completion matters.
    TaskRunner.run(target, 12)
}

/**
 * The VOD player's focus effects, merged by R8 (trailing mode: 0 the up-next card's "Play now",
 * 1 the controls' play/pause button): launched as a LaunchedEffect, each waits until its focus
 * target is attached and moves the focus there (waitCoroutine). The continuation argument is the
 * suspend lambda's completion, null when the effect is created.
 */
class WaitCoroutine(
    @JvmField val target: TaskTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { waitCoroutine(target) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
