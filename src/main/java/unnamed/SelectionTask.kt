package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work SelectionUpdater hands a PlaybackViewModel for a set of selected keys: kind 0 with a flag
 * set or cleared, kind 1 the other action. Its body is not in the first commit: a stand-in that
 * refuses to run (nothing builds SelectionUpdater).
 */
class SelectionTask(
    @JvmField val keys: Collection<*>,
    @JvmField val viewModel: PlaybackViewModel,
    @JvmField val flag: Boolean,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        throw UnsupportedOperationException("the selection task is not in the first commit")
}
