package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The group editor's move task (StateUpdater2 variants 1 and 2, GroupMenuContent's "move up" and
 * "move down"): launched in the category manager's view model, it moves the category [id] by
 * [offset] places (-1 up, +1 down). The continuation argument is the suspend lambda's completion,
 * null when the task is created.
 */
class MoveTask(
    @JvmField val viewModel: PlaybackViewModel,
    @JvmField val id: Long,
    @JvmField val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { viewModel.move(id, offset) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
