package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that RangeFetchFlow hands its upstream: the downstream [collector] with a filter and
 * a time range. The first commit lacks its body and builds no RangeFetchFlow: it refuses to run.
 */
class RangeCollectContinuation(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val filter: RangeFilter,
    @JvmField val minTime: Long,
    @JvmField val maxTime: Long,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit =
        throw UnsupportedOperationException("RangeCollectContinuation: the first commit lacks its body")
}
