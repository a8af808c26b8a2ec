/*
 * Holds one playback session's state in a MutableStateFlow that is exposed read-only and wrapped
 * for Java, and drives the player from it. Each entry point (seek, replay load, reload, release)
 * cancels the running jobs it owns before launching a new coroutine into loadJob, so only the
 * newest request keeps running. prepareAndPlay applies the delays, resolves the MIME type and
 * picks a buffer mode from settings plus a per-stream saved profile. It then tags the prepare with
 * a fresh counter id and starts a prefetch job for that id. syncStreamState and validateAndStart
 * gate loading on stream conflicts and PIN checks, and release leaves pendingResume set so
 * resumeIfPending can restart later.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackController2(
    lifecycle: ControllerLifecycle,
    val sequencer: SequenceCounter,
    val dataSource: PlayerDataSource,
    val networkConfig: SettingsRepository,
    @JvmField val callbacks: PlaybackCallbacks,
    val sourceResolver: MimeTypeResolver,
    val validator: PlaybackMonitor,
    @JvmField val mediaLoader: RecordingManager,
    context: Context,
) {
    @JvmField val coroutineScope = createControllerScope()
    @JvmField val player: PlayerController = sequencer.player as PlayerController
    /**
     * Starts idle, with no channel, error, replay or conflict.
     */
    @JvmField val stateFlow = MutableStateFlow(
        PlayerSessionState(
            null, InitialTracks, 0, 0, PlaybackState.Idle.INSTANCE, null, 0, false, false,
            null, null, false, 0, 0, false, null
        )
    )
    @JvmField val stateScope: StateFlow<PlayerSessionState> = stateFlow.asStateFlow()
    /** The session state as the Java view model keeps it (cx5). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val sessionState = cx5(stateFlow as MutableStateFlow<Any?>)
    var lastPositionMs = -1L
    @JvmField var channelTypeCache: List<Any?> = emptyList()
    /** The controller's channel list (ids), read by the Java view model as channelTypeCache. */
    var pendingItems: List<Any?>
        get() = channelTypeCache
        set(value) { channelTypeCache = value }
    @JvmField val settingsStore: ServiceRegistry = ServiceRegistry().apply {
        archive = BufferProfileStore(context)
        selector = ProfileSelector(4)
    }
    @JvmField val seenItems = HashSet<Any?>()

    var loadJob: Job? = null
    @JvmField var secondaryJob: Job? = null
    var metadataJob: Job? = null
    var stateJob: Job? = null
    var prefetchJob: Job? = null

    @JvmField var currentSource: CatchUpResult? = null
    @JvmField var errorCode = 0
    var retryCount = 0
    @JvmField var selectedTrackIndex = 0
    @JvmField var isBuffering = false
    @JvmField var isSeeking = false
    @JvmField var isPrepared = false
    @JvmField var isMuted = false
    var isLive = false
    var replayOffsetMs = 0L
    var isReleased: Boolean get() = released; set(value) { released = value }
    @JvmField var released = false
    var pendingResume = false
    /**
     * Set from the shared sequencer counter on each prepare; the prefetch job is launched with
     * this id.
     */
    @JvmField var lastRequestId = 0L
    var lastLoadedId: Long? = null

    /**
     * The listener and the four ScheduleSyncCoroutine kinds 0 to 3 run for as long as
     * coroutineScope does.
     */
    init {
        lifecycle.addListener(ControllerListener(this, 1))
        coroutineScope.launch(block = ScheduleSyncCoroutine(this, null, 0))
        coroutineScope.launch(block = ScheduleSyncCoroutine(this, null, 1))
        coroutineScope.launch(block = ScheduleSyncCoroutine(this, null, 2))
        coroutineScope.launch(block = ScheduleSyncCoroutine(this, null, 3))
    }

    fun seekTo(targetMs: Long, forceLive: Boolean, channelRequestId: Int = 0) {
        performSeek(channelRequestId, 0, targetMs, forceLive)
    }

    /**
     * Cancels only the load, secondary and prefetch jobs, leaving the metadata and state jobs
     * running, then stops the player and records the conflict, which may be null.
     */
    fun resetPlayback(streamConflict: StreamConflict?) {
        loadJob?.cancel(null)
        secondaryJob?.cancel(null)
        prefetchJob?.cancel(null)
        player.stop()
        stateFlow.update {
            it.copy(
                playback = PlaybackState.Idle.INSTANCE,
                error = null,
                isRetrying = false,
                streamConflict = streamConflict
            )
        }
    }

    /**
     * Gives null while a replay is set, when there is no channel, or when the loader returns
     * anything but a Success with a non-null value; otherwise it builds a live request starting at
     * position 0.
     */
    suspend fun resolveSource(): MediaLoadRequest? {
        if (stateFlow.value.replay != null) return null
        val channelRef = stateFlow.value.channel ?: return null
        val channelId = channelRef.id

        val result = withContext(
            dataSource.dispatcher,
            StreamSourceLoader(dataSource, channelId, true, null)
        ) as? Success<*> ?: return null

        val catchUpInfo = result.value as CatchUpResult? ?: return null

        val mimeType: String? = sourceResolver.resolve(catchUpInfo.stream)

        val url = catchUpInfo.stream.url
        val channel = catchUpInfo.channel
        return MediaLoadRequest(
            url,
            mediaFormatFor(url, mimeType, true),
            true,
            channel.name,
            channel.logoUrl,
            channel.category,
            0L
        )
    }

    /**
     * Does nothing without a current source, or while a resume is pending or the controller is
     * released.
     */
    suspend fun syncStreamState() {
        val prev = currentSource ?: return
        val streamId = prev.channel.id
        if (pendingResume || isReleased) return

        val newConflict = withContext(
            mediaLoader.dispatcher,
            SyncStreamStateTask(mediaLoader, streamId, null)
        ) as StreamConflict?

        val oldConflict = stateFlow.value.streamConflict

        // A conflict that appears stops playback; one that clears restarts the replay or the live
        // stream; one that changes only updates the stored value.
        if (newConflict != null && oldConflict == null) {
            resetPlayback(newConflict)
        } else if (newConflict == null && oldConflict != null) {
            stateFlow.update { it.copy(streamConflict = null) }
            val replay = stateFlow.value.replay
            if (replay != null) {
                reloadReplay(replay)
            } else {
                ensureLoaded()
            }
        } else if (newConflict != null) {
            stateFlow.update { it.copy(streamConflict = newConflict) }
        }
    }

    fun setError(playbackError: PlaybackError) {
        // Clearing isRetrying together with setting the error ends the retry indicator in one
        // state update.
        stateFlow.update { it.copy(error = playbackError, isRetrying = false) }
    }

    fun startLoading(
        channelId: Long,
        startMs: Long,
        endMs: Long,
        label: String,
        positionMs: Long
    ) {
        // All five jobs are cancelled and pendingResume is cleared, so a later resumeIfPending
        // does not start a second load over this one.
        loadJob?.cancel(null)
        secondaryJob?.cancel(null)
        metadataJob?.cancel(null)
        stateJob?.cancel(null)
        prefetchJob?.cancel(null)
        pendingResume = false
        loadJob = coroutineScope.launch(
            block = ReplayLoadTask(
                this,
                channelId,
                startMs,
                positionMs,
                endMs,
                label,
                null
            )
        )
    }

    /**
     * A no-op without a current source or after release.
     */
    suspend fun prepareAndPlay() {
        val source = this.currentSource ?: return
        val stream = source.stream
        if (isReleased) {
            return
        }
        player.setAudioDelay(source.audioDelayMs)
        player.setSubtitleDelay(stateFlow.value.subtitleOffsetMs)
        stateFlow.update { it.copy(audioDelayMs = source.audioDelayMs) }

        val resolver = sourceResolver
        val url = stream.url
        // Nothing is known about the format yet, so the old stream is stopped while it is looked up
        val needsLookup =
            stream.mimeType == null && mimeTypeFromUrl(url) == null && resolver.cache[url] == null
        if (needsLookup) {
            val exoPlayer = player.playerHolder.value as ExoPlayer?
            exoPlayer?.stop()
        }
        val mimeType: String? = resolver.resolve(stream)

        // Takes one snapshot of the settings, suspending until one is available.
        val settings = networkConfig.settings.first()
        var bufferMode = settings.bufferMode
        // Saved profiles apply only to live streams outside a replay, and only with adaptive
        // buffering on.
        val useProfile =
            settings.adaptiveBuffering && stateFlow.value.replay == null && source.stream.isLiveStream
        val store = settingsStore
        if (useProfile) {
            val key = source.streamKey
            val cached = store.cached
            // A hit needs both the same stream key and the same requested mode, so changing the
            // mode in settings forces a rebuild.
            if (cached != null && cached.key == key && cached.requested == bufferMode) {
                bufferMode = cached.resolved.mode
            } else {
                store.invalidate()
                // Restore the profile saved for this stream, if its mode is still known
                val saved = store.archive.prefs.getString(BufferProfileStore.keyFor(key), null)
                val profile: BufferProfile? = if (saved != null) {
                    // The saved fields are colon-separated: mode name, then level, then delay. For
                    // example four fields with 2 and 1500 in the second and third give level 2 and
                    // delay 1500. With only three fields the delay falls back to 0.
                    val parts = saved.split(':')
                    val mode = BufferMode.entries.firstOrNull { it.name == parts.getOrNull(0) }
                    if (mode != null) {
                        val delayMs = (if (parts.size >= 4) parts[2].toLongOrNull() else null) ?: 0L
                        val level = parts.getOrNull(1)?.toIntOrNull() ?: 0
                        BufferProfile(mode, level, delayMs)
                    } else {
                        null
                    }
                } else {
                    null
                }
                var delayMs = profile?.delayMs ?: 0L
                // Caps the startup delay; a saved 5000 becomes 3000.
                if (delayMs > 3000L) {
                    delayMs = 3000L
                }
                var resolvedMode = profile?.mode ?: bufferMode
                // Keeps the later of the two modes in enum order, so a saved profile can raise the
                // settings mode but never lower it.
                if (bufferMode >= resolvedMode) {
                    resolvedMode = bufferMode
                }
                val level = profile?.level ?: 0
                val resolved = BufferProfile(resolvedMode, level, delayMs)
                // The entry is keyed by the requested mode, not the resolved one, which is what
                // the hit check at the top compares against.
                store.cached = ProfileCacheEntry(key, bufferMode, resolved)
                bufferMode = resolvedMode
            }
        } else {
            store.invalidate()
        }

        // Pre-increments the shared counter, so each prepare gets an id one higher than the last.
        lastRequestId = ++sequencer.counter
        val request = source.stream.copy(mimeType = mimeType)
        val requestId = lastRequestId
        // Uses the capped delay from the profile just resolved or reused.
        val startupDelayMs = if (useProfile) {
            store.cached?.resolved?.delayMs ?: 0L
        } else {
            0L
        }
        player.prepare(
            request,
            PlaybackRequest(
                requestId = requestId,
                streamKey = source.streamKey,
                isLiveStream = source.stream.isLiveStream,
                decoderMode = settings.decoderMode,
                bufferMode = bufferMode,
                displayMode = settings.displayMode,
                audioLanguage = settings.audioLanguage,
                textLanguage = settings.textLanguage,
                textEnabled = settings.textEnabled,
                maxBitrate = settings.limits.maxBitrate,
                startupDelayMs = startupDelayMs
            )
        )
        val prefetchRequestId = lastRequestId
        // Only one prefetch runs at a time, tied to the request id just prepared.
        prefetchJob?.cancel(null)
        prefetchJob = coroutineScope.launch(block = NewHandler(this, prefetchRequestId, null))
    }

    fun ensureLoaded() {
        // Loading stays blocked while a PIN is required or a stream conflict is recorded; the
        // kind-5 coroutine replaces any running load.
        if (!stateFlow.value.pinRequired && stateFlow.value.streamConflict == null) {
            loadJob?.cancel(null)
            loadJob = coroutineScope.launch(block = ScheduleSyncCoroutine(this, null, 5))
        }
    }

    fun reloadReplay(replay: Replay) {
        val prev = currentSource
        // Without a current source there is no channel id to load the replay for, so nothing
        // happens.
        if (prev != null) {
            startLoading(prev.channel.id, replay.startMs, replay.endMs, replay.label, replay.positionMs)
        }
    }

    fun resumeIfPending() {
        // A replay in the state takes precedence over reloading the live source.
        if (pendingResume && !isReleased) {
            pendingResume = false
            val replay = stateFlow.value.replay
            if (replay != null) {
                reloadReplay(replay)
                return
            }
            if (currentSource != null) {
                ensureLoaded()
            }
        }
    }

    fun loadMetadata() {
        val current = currentSource ?: return
        val id = current.channel.id
        // Skipped in the private state. lastLoadedId is set before the launch, so repeated calls
        // for the same channel start the job only once, even if it is later cancelled.
        if (stateFlow.value.isPrivate) return
        if (lastLoadedId == id) return
        lastLoadedId = id
        metadataJob = coroutineScope.launch(block = PlayerRefresh(this, id, null, 3))
    }

    fun updateTrack(source: Long, flags: TrackFlags, genre: GenreInfo?, isFallback: Boolean) {
        // When isFallback is true, the private flag also makes later loadMetadata calls return
        // early.
        stateFlow.update { it.copy(isPrivate = isFallback) }
        if (isFallback) {
            metadataJob?.cancel(null)
        }
        coroutineScope.launch(block = UpdateTrack(this, flags, genre, source, isFallback, null))
    }

    fun release() {
        // Setting pendingResume lets resumeIfPending restart playback later; the cached buffer
        // profile is dropped so the next prepare rebuilds it.
        pendingResume = true
        settingsStore.invalidate()
        loadJob?.cancel(null)
        secondaryJob?.cancel(null)
        metadataJob?.cancel(null)
        stateJob?.cancel(null)
        prefetchJob?.cancel(null)
        player.release()
    }

    fun performSeek(channelRequestId: Int, gridLabel: Int, targetPosition: Long, live: Boolean) {
        loadJob?.cancel(null)
        secondaryJob?.cancel(null)
        metadataJob?.cancel(null)
        stateJob?.cancel(null)
        prefetchJob?.cancel(null)
        pendingResume = false

        val channel = stateFlow.value.channel
        // Null when no channel is set; SeekLoadTask receives it as is.
        val channelId = channel?.id

        loadJob = coroutineScope.launch(
            block = SeekLoadTask(this, targetPosition, channelRequestId, gridLabel, live, channelId, null)
        )
    }

    suspend fun validateAndStart(requestId: String): Boolean {
        // On a failed check it returns false without touching the state; on success it clears the
        // PIN flag first, so ensureLoaded is no longer blocked by it.
        if (!(validator.validate(requestId) as Boolean)) return false
        stateFlow.update { it.copy(pinRequired = false) }
        val replay = stateFlow.value.replay
        if (replay != null) {
            reloadReplay(replay)
        } else {
            ensureLoaded()
        }
        return true
    }

    companion object {
        /** seekTo with its defaults, as Java calls it: mask bit 2 takes channelRequestId 0. */
        @JvmStatic
        fun seekTo(controller: PlaybackController2, targetMs: Long, forceLive: Boolean, channelRequestId: Int, mask: Int) {
            // The mask bit with value 4 overrides whatever channelRequestId Java passed.
            controller.seekTo(targetMs, forceLive, if (mask and 4 != 0) 0 else channelRequestId)
        }

        @JvmField val retryableStatusCodes: Set<Int> = setOf(403, 429, 458, 503, 509)

        /**
         * Three retry delays doubling from 1000 ms, and a shorter two-step table.
         */
        @JvmField val retryBackoffMs =
            longArrayOf(1000L, 2000L, 4000L)
        @JvmField val retryBackoffShortMs =
            longArrayOf(800L, 2000L)

        // The same tables under the names the engine-state handler (DelegatingCallback kind 2) reads
        @JvmField val retryStatusCodes: Set<Int> = retryableStatusCodes
        @JvmField val backoffDelaysMs: LongArray = retryBackoffMs
        @JvmField val shortRetryDelaysMs: LongArray = retryBackoffShortMs
    }
}
