package unnamed

import androidx.compose.runtime.Recomposer

/**
 * R8-merged one-argument suspend lambdas; [kind] selects the body. Kind 4 (ResumableTask's last
 * case, Recomposer.join): the recomposer's state is ShutDown.
 */
class ly(arity: Int, completion: Continuation<*>?, private val kind: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind.toInt()) {
        4 -> value == Recomposer.State.ShutDown
        else -> throw UnsupportedOperationException("ly kind $kind")
    }
}
