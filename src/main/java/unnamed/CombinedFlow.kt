package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The transforms that the hubs' combined flows apply to each pair of latest values (kotlinx
 * combine's transform): kind 4 (WorkerTaskCoroutine kind 7) is "movie info on and premium active".
 * Built as CombineTransform(arity, completion, kind), as the suspend lambdas are.
 */
class CombineTransform(private val arity: Int, private val completion: Continuation<Any?>?, private val kind: Int) {
    // Kind 4 is the only one built.
    fun apply(first: Any?, second: Any?): Any? = (first as MetadataSetting).enabled && second as Boolean
}

/** The latest values of two flows, combined by a transform (kotlinx combine); kind 0 is the only one built. */
class CombinedFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: CombineTransform,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second) { a, b -> transform.apply(a, b) }.collect(collector)
    }
}
