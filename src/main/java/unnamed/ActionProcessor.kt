package unnamed

import kotlinx.coroutines.flow.collectLatest

/** kotlinx collectLatest in the form ResumableTask case 3 calls it, with its own continuation. */
object ActionProcessor {
    /** Runs [action] (a suspend lambda) for each value of [source], cancelling the run for the previous value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun process(source: kotlinx.coroutines.flow.Flow<Any?>, action: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { source.collectLatest(action as suspend (Any?) -> Unit) }
}
