package unnamed

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// Names under which DownloadCoroutine's bodies use classes that other files define.

/** Kind 0's channel filters are the channel list's ChannelFilter cases. */
typealias ChannelFilterAll = AllChannels
typealias ChannelFilterPinned = FavoriteChannels
typealias ChannelFilterRecent = HistoryChannels
typealias ChannelFilterTimed = CategoryFilter

/** Kind 0's id queries of the favorites (13) and the watch history (9) are ProviderEpgTask's cases. */
typealias IdQuery = ProviderEpgTask

/** The category that a ChannelFilterTimed selects. */
val CategoryFilter.time: Long get() = categoryId

/** Kind 1 reads the playlist refresh interval as the sync quality mode. */
typealias QualityMode = ClockFormat

/** Kind 3's download manager. */
typealias VpnDownloadManager = DownloadManager2

/** Kind 2 runs ContentBatchSaver's save queue. Kind 3 enqueues a download (DownloadManager2). */
typealias DownloadEntry = Download

val Download.type: MediaType2 get() = kind

val DownloadManager2.downloads: MutableStateFlow<List<Download>> get() = downloadsState

/** Completes when the saved download list has been read. */
val DownloadManager2.loadJob: Job get() = job

val DownloadManager2.repository: StreamLookup get() = httpHelper

fun DownloadManager2.retryDownload(id: String) = retryFailed(id)

fun DownloadManager2.persist() = saveState()

suspend fun DownloadManager2.processQueue() = ensureServiceStarted()

/** Why a download was not queued; null from kind 3 means it was. */
enum class EnqueueResult { ALREADY_DOWNLOADED, UNSUPPORTED_FORMAT, NOT_AVAILABLE }

typealias FetchResult = ApiResult
typealias FetchSuccess = ApiSuccess<*>
typealias FetchFailure = ApiError

val ApiSuccess<*>.value: Any? get() = data

/** Reads what a download of (type, id) needs from the VOD repository: a DownloadInfo or an error. */
class DownloadInfoFetch(
    private val type: MediaType2,
    private val repository: StreamLookup,
    private val id: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.downloadInfo(type, id)
}

/** File suffixes that a download keeps; any other becomes "mp4". */
object MediaExtensions {
    @JvmField val supported: Set<String> = setOf("mp4", "mkv", "avi", "mov", "m4v", "ts", "webm", "flv", "wmv", "mpg", "mpeg", "3gp")
}

/** Kind 1's stale check reads the providers as sync sources. */
typealias SyncSource = ProviderRecord

val ProviderRecord.lastSyncedAt: Instant? get() = lastSyncAt?.let { Instant.ofEpochMilli(it) }

val SyncScheduler.sources: ArchiveLoader get() = source

/** Every provider, read again on each change of the provider table. */
fun ArchiveLoader.observeAll(): ArchiveQuery = archive()

/**
 * The VOD player's session as DownloadCoroutine's last case works on it: the item playing, where
 * it stands, and for a series the episode to play on.
 */
class VodPlaybackSession(@JvmField val repository: StreamLookup) {
    @JvmField val state = MutableStateFlow(VodPlaybackState(null, null, 0L))
}

data class VodPlaybackState(val currentItem: PlayableMedia?, val seriesValue: Long?, val position: Long)

/** Repository reads run on the repository's dispatcher; kind 0 finds the series' episode to play on. */
class SeriesLookup(
    private val repository: StreamLookup,
    private val id: Long,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    // Kind 0 is the only one the code builds.
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.resumeEpisode(id)
}

/** Kind 1 reads the settings as the scheduler's preferences. */
val SettingsRepository.settingsFlow: Flow<AppSettings> get() = settingsState

val AppSettings.qualityMode: ClockFormat get() = playlistRefresh
