/*
 * Builds one LocalBackup from the repository. Favourite records are resolved to source entries and
 * encoded, and the first value of the settings flow is read. Sources are kept for the favourite
 * keys that survived, and five queries run through performSuspending. Everything is then put into
 * a LocalBackup tagged with the profile id.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first

class BackupCollector(
    private val repository: SyncEngine,
    private val profileId: String
)
{
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): LocalBackup
    {
        val dao = this.repository.dao
        val favoriteRecords = dao.getFavorites()
        // A record is dropped when its id finds no entry or finds a MissingSourceEntry; the rest
        // keep their key and name next to the encoded entry.
        val favorites =
            favoriteRecords.mapNotNull { record ->
                val entry = this@BackupCollector.repository.sources.findSourceEntryById(
                    record.id
                )?.takeUnless { it is MissingSourceEntry }
                entry?.let {
                    FavoriteBackup(record.key, record.name, SourceEntryCodec.encode(it))
                }
            }
        // Only favourites whose source entry could be loaded are exported.
        val favoriteCredentials =
            favorites.map { it.key }.toSet()
        // Taken before the settings and table reads, so it marks the start of collection rather
        // than its end.
        val exportedAtMillis = System.currentTimeMillis()
        val settings = this.repository.storage.settings.first()
        // Matching is by key alone, so a record whose own entry failed still passes if another
        // loaded favourite has the same key.
        val sources = favoriteRecords
            .filter { favoriteCredentials.contains(it.key) }
            .map { BackupSource(it.name, it.url, it.key, it.sortOrder, it.categoryId) }
        // The unchecked cast checks only Iterable; the rows are not checked. Each table
        // is read by its own call, so the lists are not read from one snapshot.
        val history = (performSuspending(dao.db, true, false, DaoQuery(dao, 25)) as Iterable<HistoryRow>)
            .toList()
        val progress = (performSuspending(dao.db, true, false, DaoQuery(dao, 21)) as Iterable<ProgressRow>)
            .toList()
        val favoriteItems = (performSuspending(dao.db, true, false, DaoQuery(dao, 24)) as Iterable<FavoriteRow>)
            .toList()
        val categories = (performSuspending(dao.db, true, false, DaoQuery(dao, 26)) as Iterable<BackupCategory>)
            .toList()
        val channels = (performSuspending(dao.db, true, false, DaoQuery(dao, 22)) as Iterable<ChannelRow>)
            .toList()
        return LocalBackup(
            "skyiptv-backup", 1, exportedAtMillis, settings, sources,
            history = history,
            progress = progress,
            favoriteItems = favoriteItems,
            categories = categories,
            channels = channels,
            favorites = favorites,
            profileId = this.profileId
        )
    }
}
