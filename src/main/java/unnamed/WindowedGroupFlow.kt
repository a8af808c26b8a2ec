package unnamed

// Groups the entries by channel, shifts them by the offset and emits, per channel,
// the entry running at nowMillis together with the one that follows it.
internal class WindowedGroupFlow(
    private val upstream: FlowCollector2,
    private val mapper: ProviderFlowRepository,
    private val offsetMillis: Long,
    private val nowMillis: Long,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        // LinkedHashMap keeps channels in order of first appearance; a null channelId forms its
        // own group.
        val grouped = LinkedHashMap<String?, MutableList<ScheduleEntry>>()
        for (entry in value as List<ScheduleEntry>) {
            grouped.getOrPut(entry.channelId) { ArrayList() }.add(entry)
        }

        val result = grouped.mapValues { (_, entries) ->
            val windowed = entries.map {
                // An offset of 3600000 moves 10:00–11:00 to 11:00–12:00.
                WindowEntry(it.id, it.startMillis + offsetMillis, it.endMillis + offsetMillis, it.title, it.description, it.category, it.imageUrl, it.hasArchive)
            }

            val current = windowed.firstOrNull { it.isActiveAt(nowMillis) }
            // Without a current entry, next is the first starting at or after nowMillis; current
            // itself is excluded.
            val next = windowed.firstOrNull { it.startMillis >= (current?.endMillis ?: nowMillis) && !it.equals(current) }
            WindowPair(current, next)
        }

        upstream.emit(result)
    }
}
