package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first

class BackupCollector(
    private val repository: SyncEngine,
    private val profileId: String
)
{
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): BackupResult
    {
        val dao = this.repository.dao
        val favoriteRecords = dao.getFavorites()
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
        val exportedAtMillis = System.currentTimeMillis()
        // excludedFromBackup is cleared so that setting is not written into the backup itself.
        val settings = this.repository.storage.settings.first().copy(excludedFromBackup = null)
        // Keeps only records whose key matches an exported favorite, so every exported source has
        // a matching favorite.
        val sources = favoriteRecords
            .filter { favoriteCredentials.contains(it.key) }
            .map { BackupSource(it.name, it.url, it.key, it.sortOrder, it.categoryId) }
        // The unchecked cast checks only Iterable; a wrong row type fails inside map. Each table
        // is read by its own call, so the lists are not read from one snapshot.
        val history = (performSuspending(dao.db, true, false, DaoQuery(dao, 25)) as Iterable<HistoryRow>)
            .map { BackupHistory(it.position, it.updatedAt, it.key, it.type.name, it.title) }
        val progress = (performSuspending(dao.db, true, false, DaoQuery(dao, 21)) as Iterable<ProgressRow>)
            .map { BackupProgress(it.progress, it.updatedAt, it.key, it.type.name, it.title) }
        val reminders = (performSuspending(dao.db, true, false, DaoQuery(dao, 24)) as Iterable<ReminderRow>)
            .map { BackupReminder(it.key, it.type.name, it.title, it.startAt, it.endAt, it.enabled, it.createdAt) }
        val categories = (performSuspending(dao.db, true, false, DaoQuery(dao, 26)) as Iterable<CategoryRow>)
            .map {
                BackupCategory(
                    it.key, it.name, it.hidden, it.locked, it.icon, it.sortOrder, it.color,
                    it.kind?.name, it.parentKey
                )
            }
        val playlists = (performSuspending(dao.db, true, false, DaoQuery(dao, 22)) as Iterable<PlaylistRow>)
            .map { BackupPlaylist(it.key, it.type.name, it.name, it.hidden, it.locked, it.icon, it.sortOrder) }
        return BackupResult(
            "mediabox-backup", 1, exportedAtMillis, settings, sources,
            history = history,
            progress = progress,
            reminders = reminders,
            categories = categories,
            playlists = playlists,
            favorites = favorites,
            profileId = this.profileId
        )
    }
}
