/*
 * Imports a provider's catalog into the database and keeps the shared search index in step with
 * running imports. importPlaylist streams a fetch into a ContentBatchSaver, then either aborts and
 * deletes leftover rows, or commits and activates the new rows, stores the result, refreshes EPG
 * sources and deletes the superseded rows. Every outcome is reported through events. runLocked
 * serializes work per playlist, while startImport and finishImport share a counter so the first
 * import clears the search index and the last one rebuilds it, which means each startImport needs
 * one matching finishImport.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.room.withTransaction
import com.lorreza.skyiptv.core.database.SkyDatabase
import com.lorreza.skyiptv.data.epg.EpgSyncWorker
import java.io.IOException
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PlaylistImporter(
    val database: SkyDatabase,
    val api: ContentProvider,
    private val playlistStore: ArchiveLoader,
    private val status: ArchiveIndex,
    val events: ImportEvents,
    private val playlistRepo: EpgRepository2,
    private val notifier: ImportNotifier,
    private val preferences: PackageProvider,
    private val context: Context,
    val ioDispatcher: IoDispatcher
) {
    // One lock per playlist, created on first use
    private val mutexes = ConcurrentHashMap<Long, Mutex>()
    /**
     * Guards activeImports and is separate from the per-playlist locks, so imports of different
     * playlists still agree on when the index is cleared and rebuilt.
     */
    private val mutex = Mutex()
    // Number of running imports; the search index is rebuilt when the last one finishes
    private var activeImports = 0

    /**
     * Returns Success with the counts, or a Failure produced by updateStatus or
     * markAccountExpired. Cancellation is rethrown after cleanup, and exceptions other than
     * IOException propagate after the saver is closed.
     */
    suspend fun importPlaylist(
        playlistId: Long,
        playlist: CatalogSource,
        sourceId: PlaylistSource,
        sessionToken: Set<SourceKind>,
        maxChannelCount: Int,
        maxMovieCount: Int,
        existingPlaylistId: Int?,
        forceImportantOnly: Boolean
    ): Result<ImportSummary> {
        // Start of the timings logged at the end: download plus save, then finish, then removal of
        // the old catalog.
        val startTime = SystemClock.elapsedRealtime()
        // Remove rows left over from an earlier, unfinished import
        drainPending(playlistId, maxChannelCount)

        val saver = ContentBatchSaver(database, api, playlistId, maxMovieCount, ioDispatcher)
        try {
            // The saver receives rows while the fetch runs, and each progress value is re-emitted
            // tagged with existingPlaylistId.
            val result = playlist.fetch(sessionToken, saver) { progress ->
                events.emit(playlistId, ImportProgress(progress, existingPlaylistId))
            }
            return when (result) {
                is Failure -> {
                    saver.abort()
                    drainPending(playlistId, maxChannelCount)
                    val accountStatus = accountStatusOf(result.error)
                    // An expired account bumps the generation and may notify the user; every other
                    // error only sets an ERROR or EXPIRED status.
                    if (accountStatus == AccountStatus.ACCOUNT_EXPIRED) {
                        markAccountExpired(playlistId, forceImportantOnly)
                    } else {
                        updateStatus(playlistId, accountStatus, forceImportantOnly)
                    }
                }
                is Success -> {
                    val subscription = result.value.subscription
                    val expiresAt = subscription?.expiresAt
                    // isAfter is false when the expiry equals the current instant, so a
                    // subscription ending exactly now counts as ended and nothing is committed.
                    if (subscription != null && expiresAt != null && !expiresAt.isAfter(Instant.now())) {
                        // The provider reports a subscription that has already ended
                        saver.abort()
                        drainPending(playlistId, maxChannelCount)
                        api.updateSubscription(
                            playlistId,
                            expiresAt.toEpochMilli(),
                            subscription.maxConnections,
                            subscription.status
                        )
                        return markAccountExpired(playlistId, forceImportantOnly)
                    }

                    events.emit(playlistId, ImportRunning)
                    saver.finish()
                    val savedAt = SystemClock.elapsedRealtime()

                    // An import without channels must not replace a catalog that has some
                    val keepExisting = saver.channelCount == 0 &&
                        (api.countChannels(playlistId) ?: 0) > 0 &&
                        !forceImportantOnly
                    // Nothing at all was fetched, or the old catalog is being kept; the new rows
                    // are deleted and the result is reported as EMPTY_OR_INVALID.
                    if (saver.channelCount + saver.movieCount + saver.seriesCount == 0 || keepExisting) {
                        drainPending(playlistId, maxChannelCount)
                        return updateStatus(playlistId, AccountStatus.EMPTY_OR_INVALID, forceImportantOnly)
                    }

                    // The new generation is committed and made active before the import result is
                    // stored. Only storeImportResult runs inside the transaction.
                    api.commitGeneration(playlistId, maxMovieCount)
                    api.setActiveGeneration(playlistId, maxMovieCount)
                    database.withTransaction {
                        api.storeImportResult(playlistId, maxMovieCount, saver, result.value)
                    }

                    if (forceImportantOnly) {
                        // A forced run dismisses any notification posted under this tag and the
                        // playlist's id.
                        NotificationManagerCompat.from(notifier.context)
                            .cancel("subscription-ended", playlistId.toInt())
                    }

                    val summary = ImportSummary(
                        saver.channelCount,
                        saver.categoryCount(),
                        result.value.serverInfo,
                        saver.movieCount,
                        saver.seriesCount
                    )
                    events.emit(playlistId, summary)

                    // When a selected EPG id is set, only the source with that id is kept; if none
                    // matches, the playlist gets an empty source list.
                    var sources = playlist.epgSources()
                    val selectedEpgId = sourceId.selectedEpgId()
                    if (selectedEpgId != null) {
                        sources = sources.filter { it.id == selectedEpgId }
                    }
                    playlistRepo.replaceSources(playlistId, sources)
                    EpgSyncWorker.schedule(context, playlistId)

                    val finishedAt = SystemClock.elapsedRealtime()
                    // Drop the previous catalog now that the new one is active
                    drainPending(playlistId, maxMovieCount)

                    Log.i(
                        "PlaylistImporter",
                        "import: ${saver.channelCount} channels, ${saver.movieCount} movies, " +
                            "${saver.seriesCount} series; download+save ${savedAt - startTime} ms, " +
                            "finish ${finishedAt - savedAt} ms, old catalog removed in " +
                            "${SystemClock.elapsedRealtime() - finishedAt} ms"
                    )
                    // An empty pause list is logged as "none" so the line always has text.
                    val pauses = saver.pauses
                    Log.i(
                        "PlaylistImporter",
                        "import: saving took ${saver.backgroundSaveMillis} ms in the background; pauses: " +
                            (if (pauses.isEmpty()) listOf("none") else pauses).joinToString("; ")
                    )
                    Success(summary)
                }
            }
        } catch (error: CancellationException) {
            // NonCancellable lets the suspending cleanup finish in a cancelled coroutine, and
            // rethrowing keeps the cancellation propagating to the caller.
            withContext(NonCancellable) {
                saver.abort()
                drainPending(playlistId, maxChannelCount)
            }
            throw error
        } catch (error: IOException) {
            saver.abort()
            drainPending(playlistId, maxChannelCount)
            // Network and read errors are recorded as UNREACHABLE instead of thrown.
            return updateStatus(playlistId, AccountStatus.UNREACHABLE, forceImportantOnly)
        } finally {
            withContext(NonCancellable) {
                // Runs on every path, including after cancellation.
                saver.close()
            }
        }
    }

    suspend fun <T> runLocked(playlistId: Long, block: suspend () -> T): T {
        // Callers passing the same id share one Mutex, so their blocks run one at a time, while
        // different playlists run in parallel.
        val lock = mutexes.getOrPut(playlistId) { Mutex() }
        return lock.withLock {
            block()
        }
    }

    suspend fun startImport() {
        mutex.withLock {
            // Post-increment: only the caller that finds the count at 0 clears the index and marks
            // it not ready.
            if (activeImports++ == 0) {
                preferences.searchIndexReady.value = false
                database.withTransaction {
                    api.clearSearchIndex()
                }
            }
        }
    }

    suspend fun finishImport() {
        mutex.withLock {
            // Pre-decrement: every caller except the one bringing the count back to 0 returns
            // without rebuilding.
            if (--activeImports != 0) return
            val startTime = SystemClock.elapsedRealtime()
            try {
                val ranges = database.withTransaction { api.searchIndexRanges() }
                for ((table, maxId) in ranges) {
                    var lastId: Long? = null
                    // Index in batches until the transaction reports nothing left
                    while (true) {
                        // Each batch has its own transaction and returns the cursor for the next
                        // batch, starting from null. A null cursor ends the table.
                        lastId = database.withTransaction {
                            api.indexSearchBatch(table, lastId, maxId)
                        } ?: break
                    }
                }
            } finally {
                // Set in finally, so the index is reported ready even when a batch throws.
                preferences.searchIndexReady.value = true
            }
            try {
                // A PASSIVE checkpoint copies WAL pages back without waiting for readers or
                // writers.
                database.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(PASSIVE)").close()
            } catch (ignored: Throwable) {
                // A failed checkpoint only delays shrinking the WAL file
            }
            Log.i("PlaylistImporter", "search index rebuilt in ${SystemClock.elapsedRealtime() - startTime} ms")
        }
    }

    /**
     * isTerminal records EXPIRED with no message. Otherwise the row gets ERROR plus the status
     * name, e.g. "UNREACHABLE".
     */
    suspend fun updateStatus(playlistId: Long, status: AccountStatus, isTerminal: Boolean): Failure {
        if (isTerminal) {
            api.setStatus(playlistId, ProviderStatus.EXPIRED, null)
        } else {
            api.setStatus(playlistId, ProviderStatus.ERROR, status.name)
        }
        events.emit(playlistId, ImportFailed(status))
        return Failure(accountErrorOf(status))
    }

    suspend fun markAccountExpired(playlistId: Long, isTerminal: Boolean): Failure {
        scheduleExpiry(playlistId, isTerminal)
        val status = AccountStatus.ACCOUNT_EXPIRED
        events.emit(playlistId, ImportFailed(status))
        return Failure(accountErrorOf(status))
    }

    suspend fun scheduleExpiry(playlistId: Long, isTerminal: Boolean) {
        // Without a stored generation nothing is updated, notified or deleted.
        val generation = api.getGeneration(playlistId) ?: return
        // Example: generation 4 becomes 5, and drainPending below is called with 5.
        val newGeneration = generation + 1
        api.updateStatusAndGeneration(playlistId, ProviderStatus.EXPIRED, newGeneration)
        if (!isTerminal) {
            // The notification falls back to an empty name and a null expiry when those values are
            // missing.
            notifier.notifySubscriptionEnded(
                playlistId,
                api.getName(playlistId) ?: "",
                api.getExpiresAt(playlistId)?.let { Instant.ofEpochMilli(it) }
            )
        }
        drainPending(playlistId, newGeneration)
    }

    /**
     * A stored provider's import as RefreshCoroutine runs it: the provider sync over this importer's
     * own stores (PlaylistSync), with its counts; null when the import failed.
     */
    suspend fun refreshInternal(provider: ProviderRecord, @Suppress("UNUSED_PARAMETER") tag: String?): RefreshResult? =
        when (val result = PlaylistSync(this, api, playlistStore, status).sync(provider.id)) {
            is Success -> result.value.let { RefreshResult(it.channelCount, it.categoryCount, it.movieCount, it.seriesCount) }
            is Failure -> null
        }

    /**
     * The three content tables are emptied in repeated batches, and categories are deleted once,
     * after their content rows.
     */
    suspend fun drainPending(playlistId: Long, epgTypeIds: Int) {
        // Rows are deleted in batches until a batch removes nothing
        while (api.deleteStaleChannels(playlistId, epgTypeIds) > 0) {
        }
        while (api.deleteStaleMovies(playlistId, epgTypeIds) > 0) {
        }
        while (api.deleteStaleSeries(playlistId, epgTypeIds) > 0) {
        }
        api.deleteStaleCategories(playlistId, epgTypeIds)
    }
}
