package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** R8-merged flows over a state; [kind] selects the body. */
class StateMapper(private val source: Any?, private val kind: Byte) : kotlinx.coroutines.flow.Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            // 25 (ResumableTask case 28): the settings screen's state as it comes
            else -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(collector)
        }
    }
}
