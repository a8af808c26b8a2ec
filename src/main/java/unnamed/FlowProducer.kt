package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * A flow of two upstream flows; kind 0 combines their latest values with [transform] (each new
 * value of either flow, once both have one, gives one value).
 */
class FlowProducer(
    private val first: Flow<Any?>,
    private val second: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> combine(first, second, transform).collect(collector)
            else -> throw AssertionError(kind)
        }
    }
}
