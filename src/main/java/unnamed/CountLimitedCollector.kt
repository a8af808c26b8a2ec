package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CountLimitedCollector(
    val skipped: Ref.IntRef,
    val limit: Int,
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    // Drops values until `limit` of them have been skipped, then forwards the rest
    override suspend fun emit(value: Any?) {
        // A limit of zero or less forwards every value, and the shared count persists across
        // emits.
        val count = skipped.element
        if (count >= limit) {
            delegate.emit(value)
        } else {
            skipped.element = count + 1
        }
    }
}
