package unnamed

// For every key, picks the entry running at `time` and the one that follows it.
class TimeRangeMapper(
    private val delegate: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val time: Long,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) = delegate.emit((value as Map<*, List<EpgEntry>>).mapValues { (_, novas) ->
        val sorted = novas.sortedBy { it.start }
        val actual = sorted.firstOrNull { it.isAiringAt(time) }
        // Next starts at or after the current entry's end, or after `time` when nothing airs. With
        // current 10:00–11:00, an 11:00 entry qualifies.
        val playing = sorted.firstOrNull { it.start >= (actual?.end ?: time) }
        CurrentAndNext(actual, playing)
    })
}
