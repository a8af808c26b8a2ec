/*
 * Forwards one cache flow into the collector, choosing the query by the mode byte; emitAll keeps
 * collecting until that flow completes. The input's shape depends on the mode, and a wrong shape
 * throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ChannelSourceFlow(
    private val cache: ChannelCache,
    private val mode: Byte,
) {
    suspend fun collect(collector: FlowCollector<Any?>, input: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Mode 0 needs a pair of a numeric id and a ChannelSort; any mode other than 0 and
                // 1 falls back to DefaultChannelSort.
                val args = input as Pair<*, *>
                collector.emitAll(cache.observeChannels((args.first as Number).toLong(), args.second as ChannelSort))
            }
            1 -> {
                val providerId = (input as Number).toLong()
                collector.emitAll(cache.observeItems(providerId, ContentType.LIVE))
            }
            else -> {
                val providerId = (input as Number).toLong()
                collector.emitAll(cache.observeChannels(providerId, DefaultChannelSort))
            }
        }
    }
}
