/*
 * Runs one of five suspend bodies picked by kind: a channel query, a stale-source sync sweep, a
 * timed task-queue drain, a download enqueue and a playback position save. The object is itself
 * the suspend lambda, and invoke calls impl. impl casts target and subject to what that kind
 * needs, so a wrong pairing fails with a ClassCastException.
 */
package unnamed

import android.os.SystemClock
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.PlayableMedia as MediaItem
import unnamed.VodPlaybackSession as PlayerController

// One object per coroutine body; `kind` selects which body runs.
class DownloadCoroutine(
    private val kind: Byte,
    // Objects the selected body works on; which ones are set depends on `kind`.
    private val target: Any?,
    private val subject: Any?,
    private val value: Long,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Fits kinds 1 and 2, whose bodies read only subject; target is null and value is 0.
     */
    constructor(kind: Byte, subject: Any?) : this(kind, null, subject, 0L)

    override suspend fun invoke(scope: CoroutineScope): Any? = impl(scope)

    /**
     * Any kind outside 0 to 3 goes to the playback body.
     */
    private suspend fun impl(scope: CoroutineScope): Any? = when (kind) {
        0.toByte() -> runChannelFilter(target as ChannelFilter, value, subject as ChannelRepository)
        1.toByte() -> runSyncScheduler(subject as SyncScheduler)
        2.toByte() -> runContentBatchSaver(subject as ContentBatchSaver)
        3.toByte() -> runDownloadManager(target as VpnDownloadManager, subject as MediaType2, value)
        else -> runPlaybackController(target as PlayerController, subject as MediaItem, value)
    }

    /**
     * Each filter runs its own query for the channel id on the DAO's database, and only the timed
     * filter passes its time into the query.
     */
    private suspend fun runChannelFilter(filter: ChannelFilter, id: Long, repo: ChannelRepository): Any? {
        val dao = repo.dao as ChannelDao
        return when (filter) {
            ChannelFilterAll -> runDbQuery(dao.db, true, false, ChannelQuery(id, null, 1)) as List<*>
            is ChannelFilterTimed -> runDbQuery(dao.db, true, false, ChannelQuery(id, filter.time, 1)) as List<*>
            ChannelFilterPinned -> runDbQuery(dao.db, true, false, IdQuery(id, 13)) as List<*>
            ChannelFilterRecent -> runDbQuery(dao.db, true, false, IdQuery(id, 9)) as List<*>
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Settings and sources are each read once via first(). With intervalHours 6 the limit is
     * 21,600,000 ms, so a source synced 7 hours ago is scheduled and one synced 5 hours ago is
     * not. Manual mode schedules nothing.
     */
    private suspend fun runSyncScheduler(scheduler: SyncScheduler): Any? {
        val settings = scheduler.preferences.settingsFlow.first() as AppSettings
        val mode = settings.qualityMode
        if (mode == QualityMode.MANUAL) return Unit
        val now = System.currentTimeMillis()
        val stale = ArrayList<SyncSource>()
        for (item in scheduler.sources.observeAll().first() as Iterable<*>) {
            val entry = item as SyncSource
            // A source with no sync timestamp is always treated as stale.
            val elapsed = entry.lastSyncedAt?.toEpochMilli()
            if (mode != QualityMode.MANUAL) {
                if (elapsed == null || now - elapsed >= mode.intervalHours * 3_600_000L) stale.add(entry)
            }
        }
        for (entry in stale) scheduler.scheduleSync(entry.id)
        return Unit
    }

    /**
     * Tasks run one at a time, and each adds its elapsed time to busyTime, so tasks of 120 ms and
     * 80 ms add 200 ms.
     */
    private suspend fun runContentBatchSaver(saver: ContentBatchSaver): Any? {
        try {
            for (task in saver.queue) {
                val start = SystemClock.elapsedRealtime()
                task()
                saver.busyTime = SystemClock.elapsedRealtime() - start + saver.busyTime
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other error is kept in failure and the queue is closed; the body still returns
            // Unit.
            saver.failure = e
            saver.queue.close(null)
        }
        return Unit
    }

    private suspend fun runDownloadManager(manager: VpnDownloadManager, type: MediaType2, time: Long): Any? {
        val downloads = manager.downloads
        // Waits so that the duplicate check, which matches on type and content id, sees the loaded
        // list.
        manager.loadJob.join()
        val previous = (downloads.value as Iterable<*>).firstOrNull {
            val entry = it as DownloadEntry
            entry.type == type && entry.contentId == time
        } as DownloadEntry?
        if (previous != null) {
            // A failed duplicate is retried in place rather than added as a second entry.
            if (previous.status != DownloadStatus.FAILED) return EnqueueResult.ALREADY_DOWNLOADED
            manager.retryDownload(previous.id)
            return null
        }
        val repository = manager.repository
        // The fetch runs on the repository's dispatcher. Success goes on to the format checks, and
        // failure gives NOT_AVAILABLE.
        val result = withContext(
            repository.dispatcher as CoroutineContext,
            DownloadInfoFetch(type, repository, time),
        ) as FetchResult
        if (result is FetchSuccess) {
            val item = result.value as MediaItem
            val stream = item.stream
            val url = stream.url
            val mimeType = (stream.mimeType ?: "").lowercase(Locale.ROOT)
            // Streaming manifests (HLS, DASH, Smooth Streaming) cannot be saved as one file.
            if (!mimeType.contains("mpegurl") && !mimeType.contains("dash+xml")) {
                // Query and fragment are cut first, so a URL ending in /show.M3U8?t=1 still counts
                // as .m3u8 and is rejected.
                val path = url.substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
                if (!path.endsWith(".m3u8") && !path.endsWith(".m3u") && !path.endsWith(".mpd") &&
                    !path.contains(".ism/")
                ) {
                    val id = UUID.randomUUID().toString()
                    val contentId = this.value
                    val title = item.title
                    val imageUrl = item.imageUrl
                    val season = item.season
                    val episode = item.episode
                    val groupName = item.groupName
                    val movieDetail = if (type == MediaType2.MOVIE) item.movieDetail else null
                    val context = manager.context
                    // Internal storage is used when getExternalFilesDir returns null.
                    val baseDir = context.getExternalFilesDir(null) ?: context.filesDir
                    val downloadsDir = File(baseDir, "Downloads")
                    downloadsDir.mkdirs()
                    val nameSeason = item.season
                    val nameEpisode = item.episode
                    val cleanUrl = item.stream.url.substringBefore('?').substringBefore('#')
                    val rawExtension = cleanUrl.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
                    // Any extension not in MediaExtensions.supported becomes mp4.
                    val extension = if (!MediaExtensions.supported.contains(rawExtension)) "mp4" else rawExtension
                    // The suffix needs both season and episode, so title Show with season 1 and
                    // episode 3 gives Show S01E03.
                    val displayName = item.title + if (nameSeason != null && nameEpisode != null) {
                        String.format(" S%02dE%02d", nameSeason, nameEpisode)
                    } else {
                        ""
                    }
                    val safeName = Pattern.compile("[\\\\/:*?\"<>|#%]").matcher(displayName).replaceAll("_")
                    // The name is cut to 80 characters and trimmed, then 8 UUID characters keep
                    // file names distinct, as in Show S01E03 1a2b3c4d.mp4.
                    val fileName = safeName.take(80).trim() + " " + id.take(8) + "." + extension
                    val absolutePath = File(downloadsDir, fileName).absolutePath
                    val entry = DownloadEntry(
                        id, type, contentId, title, imageUrl, season, episode, groupName, movieDetail,
                        absolutePath, 0L, -1L, DownloadStatus.QUEUED, null, System.currentTimeMillis(),
                    )
                    // The QUEUED entry goes to the front of the list, then the list is persisted
                    // and the queue processed.
                    downloads.update { listOf(entry) + it }
                    manager.persist()
                    manager.processQueue()
                    return null
                }
            }
            return EnqueueResult.UNSUPPORTED_FORMAT
        }
        if (result is FetchFailure) return EnqueueResult.NOT_AVAILABLE
        throw NoWhenBranchMatchedException()
    }

    /**
     * Saves anchor as the position and looks up a series value only for series items. It then
     * changes state only if the current item still has the same id and type, so the state of
     * another item is left alone.
     */
    private suspend fun runPlaybackController(manager: PlayerController, entryParam: MediaItem, anchor: Long): Any? {
        val repository = manager.repository
        repository.savePosition(entryParam.type, entryParam.id, anchor, anchor)
        var seriesValue: Long? = null
        if (entryParam.type == MediaType2.SERIES) {
            seriesValue = withContext(
                repository.dispatcher as CoroutineContext,
                SeriesLookup(repository, entryParam.id, 0),
            ) as Long?
        }
        manager.state.update { state ->
            val current = state.currentItem
            if (current != null && current.id == entryParam.id && current.type == entryParam.type) {
                state.copy(seriesValue = seriesValue, position = anchor)
            } else {
                state
            }
        }
        return Unit
    }
}
