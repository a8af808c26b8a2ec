package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The group editor's show/hide task (StateUpdater2 variant 0, from GroupMenuContent's "show"/"hide"
 * entry): launched in the category manager's view model, it stores the category's new visibility,
 * [enabled] being the state to set (shown), so the category is hidden when it is false. The
 * continuation argument is the suspend lambda's completion, null when the task is created; the
 * trailing mode is R8's (0, the one form built).
 */
class ToggleTask(
    @JvmField val viewModel: PlaybackViewModel,
    @JvmField val id: Long,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { viewModel.setHidden(listOf(id), !enabled) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
