/*
 * A cold flow: each collect collects upstream through a RangeCollectContinuation that carries the
 * downstream collector, the filter and the minTime/maxTime bounds.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RangeFetchFlow(
    val upstream: FlowProducer,
    val filter: RangeFilter,
    val minTime: Long,
    val maxTime: Long,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RangeCollectContinuation(collector, filter, minTime, maxTime))
    }
}
