/*
 * Forwards each emitted value from one source to a shared target, tagged with this source's index.
 * Mode 0 sends an IndexedValue to a channel. Any other mode emits an IndexedSourceUpdate to a
 * collector.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexedForwarder(
    private val target: Any,
    private val index: Int,
    private val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The target must be the type its mode expects. In the collector branch the value must
        // also be a SourceUpdate, or the cast throws.
        when (mode) {
            0 -> {
                (target as SendChannel<IndexedValue<Any?>>).send(IndexedValue(index, value))
                // Give the other sources a chance to emit
                yield()
            }
            else -> {
                (target as FlowCollector<IndexedSourceUpdate>).emit(
                    IndexedSourceUpdate(index, value as SourceUpdate),
                )
            }
        }
    }
}
