/*
 * Groups a programme list by channel key into UI items with shifted times and passes the resulting
 * map to delegate.
 */
package unnamed

class TimeShiftMapper(
    val delegate: FlowCollector2,
    val providerId: LiveEpgSource,
    val nowMs: Long,
) : FlowCollector2 {
    override suspend fun invoke(value: Any?) {
        // Группировка по ключу канала со сдвигом времени начала и конца
        val grouped = LinkedHashMap<String, ArrayList<LiveEpgUi>>()
        for (program in value as List<EpgProgramEntity>) {
            grouped.getOrPut(program.channelKey) { ArrayList() }
                .add(
                    LiveEpgUi(
                        program.id,
                        program.startUtcMs + nowMs,
                        program.endUtcMs + nowMs,
                        program.title,
                        program.subtitle,
                        program.description,
                        program.category,
                        program.hasArchive,
                    )
                )
        }
        delegate.invoke(grouped)
    }
}
