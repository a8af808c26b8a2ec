/*
 * Collects the upstream through a TimeRangeMapper built from the downstream collector and
 * intervalMillis.
 */
package unnamed

internal class IntervalFlow(
    private val upstream: Flow,
    private val intervalMillis: Long,
) : Flow {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        upstream.collect(TimeRangeMapper(collector, intervalMillis))
    }
}
