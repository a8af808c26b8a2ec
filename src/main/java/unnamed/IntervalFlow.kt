package unnamed

internal class IntervalFlow(
    private val upstream: Flow,
    private val intervalMillis: Long,
) : Flow {
    /**
     * Each collection gets its own TimeRangeMapper around the given collector.
     */
    override suspend fun collect(collector: FlowCollector2) {
        upstream.collect(TimeRangeMapper(collector, intervalMillis))
    }
}
