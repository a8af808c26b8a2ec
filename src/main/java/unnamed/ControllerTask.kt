@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The live player controller's small coroutine bodies, selected by [mode]. Mode 2 (ResumableTask
 * case 4, the number typed on the remote): tunes to the channel at that place, counted from 1, in
 * the controller's channel list; a number outside the list does nothing.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class ControllerTask(
    private val controller: PlaybackController2,
    private val value: Int,
    completion: Continuation<Any?>?,
    private val mode: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ControllerTask(controller, this.value, completion as Continuation<Any?>, mode)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ControllerTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (mode) {
            2 -> {
                val ids = controller.pendingItems
                if (value in 1..ids.size) {
                    controller.seekTo((ids[value - 1] as Number).toLong(), true)
                }
            }
        }
        return Unit
    }
}
