/*
 * Resolves the provider id and provider-side id of a movie or episode, then either stamps its
 * last-watched time or reads a stored progress entry for it. Both functions resolve keys the same
 * way: movies through movieKeys, and every other type through the episode table inside a
 * suspending Room read.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.room.withTransaction
import unnamed.StoredProgress as StreamEntry
import unnamed.WatchHistoryHolder as ClockSource2

internal suspend fun ClockSource2.resolveMovieStream(type: MediaType2, itemId: Long) {
    val repo = payload as MediaRepository
    // Movies get their keys from movieKeys, other types from the episode table. A missing key
    // returns without recording anything.
    val keys =
        (
            if (type == MediaType2.MOVIE) {
                repo.movieKeys(itemId)
            } else {
                performSuspending(repo.database, true, false) {
                    repo.database
                        .episodeDao()
                        .keyOf(itemId)
                        ?.let { ProviderKeyPair(it.providerId, it.xtreamId) }
                }
            }
        ) ?: return
    val providerId = keys.first
    val wire = keys.second
    val now = System.currentTimeMillis()
    // The last-watched update runs inside a Room transaction, so its writes commit together or not
    // at all.
    repo.database.withTransaction {
        repo.updateLastWatched(providerId, type, wire, now)
    }
}

internal suspend fun ClockSource2.resolveEpisodeStream(type: MediaType2, itemId: Long): StreamEntry? {
    val repo = payload as MediaRepository
    val keys =
        (
            if (type == MediaType2.MOVIE) {
                repo.movieKeys(itemId)
            } else {
                performSuspending(repo.database, true, false) {
                    repo.database
                        .episodeDao()
                        .keyOf(itemId)
                        ?.let { ProviderKeyPair(it.providerId, it.xtreamId) }
                }
            }
        ) ?: return null
    val providerId = keys.first
    val wire = keys.second
    // A missing entry returns null, just like a missing key; otherwise only the primary and
    // secondary fields are copied into the result.
    val entry = performSuspending(repo.database, true, false) { lookupExpectedEntry(providerId, repo, type, wire) } ?: return null
    return StreamEntry(entry.primary, entry.secondary)
}
