package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** R8-merged one-source flows; [kind] 6 emits the value once, 9 runs the block on the collector. */
class SimpleFlow(private val source: Any?, private val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            6 -> collector.emit(source)
            else -> (source as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
        }
    }
}
