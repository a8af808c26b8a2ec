package unnamed

import androidx.room.util.performSuspending
import com.lorreza.skyiptv.core.database.SkyDatabase

// The names that StreamUrlResolver (a VOD item's last-watched mark and its stored progress) calls.

/** The holder whose payload is the watch-history DAO (MediaRepository): StreamUrlResolver's receiver. */
class WatchHistoryHolder(@JvmField val payload: Any?)

/** A provider's source key and an item's stable key (QueryArgs' key lookups). */
data class ProviderKeyPair(val first: String, val second: String) {
    val providerId: String get() = first
    val xtreamId: String get() = second
}

/** A played item's stored position and duration in ms (playback_progress). */
data class StoredProgress(val primary: Long, val secondary: Long)

/** The provider's source key and the stable key of a movie; null for an unknown id. */
suspend fun MediaRepository.movieKeys(id: Long): ProviderKeyPair? = performSuspending(database, true, false) { c ->
    QueryArgs(id, 11).b(c) as ProviderKeyPair?
}

fun AppDatabase.episodeDao(): EpisodeDao = EpisodeDao(this as SkyDatabase)

/** The provider's source key and the episode's own stable key (under which its progress is kept); null for an unknown id. */
fun EpisodeDao.keyOf(id: Long): ProviderKeyPair? =
    database.query("SELECT p.sourceKey AS providerKey, e.stableKey AS stableKey FROM episode e JOIN series s ON s.id = e.seriesId JOIN provider p ON p.id = s.providerId WHERE e.id = ?", arrayOf(id)).use {
        if (it.moveToFirst()) ProviderKeyPair(it.getString(0), it.getString(1)) else null
    }

/** Marks an item watched now: its watch-history row's time, one more watch. */
suspend fun MediaRepository.updateLastWatched(providerKey: String, type: MediaType2, stableKey: String, now: Long) =
    performSuspending(database, false, true) { c ->
        c.exec("INSERT OR IGNORE INTO watch_history (providerKey, kind, stableKey, lastWatchedAt, watchCount) VALUES (?, ?, ?, ?, 0)", providerKey, type.name, stableKey, now)
        c.exec("UPDATE watch_history SET lastWatchedAt = ?, watchCount = watchCount + 1 WHERE providerKey = ? AND kind = ? AND stableKey = ?", now, providerKey, type.name, stableKey)
    }

/** The stored progress of an item; null when it was never played. */
fun lookupExpectedEntry(providerKey: String, repo: MediaRepository, type: MediaType2, stableKey: String): StoredProgress? =
    repo.database.query("SELECT positionMs, durationMs FROM playback_progress WHERE providerKey = ? AND kind = ? AND stableKey = ?", arrayOf(providerKey, type.name, stableKey)).use {
        if (it.moveToFirst()) StoredProgress(it.getLong(0), it.getLong(1)) else null
    }
