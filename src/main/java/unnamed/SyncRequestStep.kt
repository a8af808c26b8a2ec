/*
 * Forwards a transformed value to next, with state choosing the input shape: paged PendingList
 * items or a list of folders.
 */
package unnamed

import androidx.paging.PagingData as BackupPayload
import androidx.paging.map
import unnamed.FolderSection as BackupSection

class SyncRequestStep(
    val next: FlowCollector2,
    val providerId: Long?,
    val state: Byte,
) : FlowCollector2 {
    override suspend fun invoke(value: Any?) {
        when (state) {
            0.toByte() -> {
                val queue = value as BackupPayload<PendingList>
                // Rebuilds each item with path set to providerId and keeps tab, epg, name and id
                // as they were.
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
                    queue.map(transform)
                )
            }

            else -> {
                // The list is passed on unchanged, wrapped in a FolderSection tagged with
                // providerId.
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
