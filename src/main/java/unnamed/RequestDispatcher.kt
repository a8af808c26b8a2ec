/*
 * Collects upstream through a wrapper chosen by the mode byte. Modes 0 and 1 use
 * DownstreamCollector; mode 2 and any other value use ForwardingCollector, each with its own
 * numeric code.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestDispatcher(
    private val upstream: Flow<Any?>,
    private val mode: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> upstream.collect(DownstreamCollector(collector, 12))
            1 -> upstream.collect(DownstreamCollector(collector, 13))
            2 -> upstream.collect(ForwardingCollector(collector, 16))
            else -> upstream.collect(ForwardingCollector(collector, 17))
        }
    }
}
