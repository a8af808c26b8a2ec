package unnamed

class SyncRequestStep(
    val next: FlowCollector2,
    val providerId: Long?,
    val state: Byte,
) : FlowCollector2 {
    override suspend fun invoke(value: Any?) {
        when (state) {
            0.toByte() -> {
                // Only state 0 reads a BackupPayload; every other state expects a folder list.
                val queue = value as BackupPayload
                // Each item keeps its own fields except path, which is replaced by providerId.
                val transform: suspend (PendingList) -> PendingList = { item ->
                    PendingList(
                        path = providerId,
                        tab = item.tab,
                        epg = item.epg,
                        name = item.name,
                        id = item.id,
                    )
                }
                next.invoke(
                    BackupPayload(
                        MappedFlow(queue.payload, transform, 9.toByte()),
                        queue.generation,
                        queue.source,
                        { null },
                    )
                )
            }

            else -> {
                val snapshot = value as List<RootFolderEntity>
                next.invoke(
                    BackupSection(
                        providerId = providerId,
                        folders = snapshot,
                    )
                )
            }
        }
    }
}
