package unnamed

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.vodplayer.BufferState
import unnamed.vodplayer.SubtitleStyle
import unnamed.vodplayer.VodItem

/**
 * The VOD player screen's view model (VodPlayerKt.VodPlayerScreen, made by [VodViewModelInit]):
 * resolves the movie or episode ([StreamResolver] over the catalog database), plays it on a
 * [PlayerController] (from the stored position when resuming), follows the player into the
 * screen's state ([uiState]), saves the position while playing and when leaving, and holds the
 * sleep timer, the subtitle look and the picture mode. Casting goes through the app's
 * [CastMediaController] (the Cast stand-in: available, and its discovery finds no device); no
 * session ever starts here.
 */
class VodPlayerViewModel(
    @JvmField val kind: VodKind,
    @JvmField val itemId: Long,
    private val resume: Boolean,
    @JvmField val hint: PlaybackHint?,
    private val graph: AppGraph?,
) : ViewModel() {
    /** Without arguments (the app's view-model factory): nothing to play. */
    constructor() : this(VodKind.MOVIE, 0L, false, null, null)

    /** Requests to leave the player: the screen's close effect runs onClose for each (case 26). */
    @JvmField
    val closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The player's session, null while there is none; each value goes to a SessionHandler (case 27). */
    @JvmField
    val sessions = MutableStateFlow<Any?>(null)

    private val state = MutableStateFlow(BufferState.INITIAL)

    /** The screen's state. */
    @JvmField val uiState: StateStream<BufferState> = StateStream(state)

    private val cast: CastMediaController? = graph?.let { CastMediaController(it.context) }

    /** Whether casting can be offered (Play services present), as the live player's CastManager reads it. */
    @JvmField val castAvailable: Boolean = cast?.isConnected() == true

    /** The cast devices that discovery found (the controller's routes). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val castDevices: StateFlow<List<Any?>> = cast?.routesFlow as StateFlow<List<Any?>>? ?: MutableStateFlow(emptyList())

    @JvmField val castSession: StateFlow<CastSession?> = MutableStateFlow(null)

    /** Cast failures to show (none without the Cast framework). */
    @JvmField val castErrors: SharedFlow<CastError> = MutableSharedFlow()

    @JvmField val sleepTimer = SleepTimer(viewModelScope)

    private val controller: PlayerController? = graph?.let { PlayerController(it.context, it.executorProviderFactory.get()) }

    /** The player and its facts (tracks and stream stats) as the screen reads them. */
    @JvmField val playerHolder = PlayerHolder(controller)

    private val settings: SettingsRepository? = graph?.holder()

    private val subtitles = MutableStateFlow(SubtitleStyle(SubtitleSize.NORMAL, unnamed.SubtitleStyle.WHITE_OUTLINE, 8))

    /** The subtitle look from the settings. */
    @JvmField val subtitleStyle: StateFlow<SubtitleStyle> = subtitles

    private val aspect = MutableStateFlow(AspectMode.FIT)

    private val surface: PlayerSurface? = controller?.let { PlayerSurface(it, MappedStateFlow(aspect) { mode -> VodPlayerParts.aspectRatioOf(mode) }) }

    private var item: VodPlaybackItem? = null
    private var pollJob: Job? = null
    private var lastSaved = -1L

    init {
        settings?.let { repo ->
            viewModelScope.launch {
                repo.settingsState.collect { s ->
                    subtitles.value = SubtitleStyle(s.subtitleSize, s.subtitleStyle, s.subtitlePosition)
                }
            }
            viewModelScope.launch { aspect.value = repo.settingsState.first().aspectMode ?: AspectMode.FIT }
        }
        if (controller != null) {
            viewModelScope.launch {
                controller.playbackStateFlow.collect { value ->
                    val playback = value as PlaybackState
                    val current = state.value
                    val error = (playback as? PlaybackState.Error)?.error
                    state.value = current.copy(
                        playbackState = playback,
                        error = error,
                        buffering = playback is PlaybackState.Buffering || playback is PlaybackState.Connecting,
                        ended = playback is PlaybackState.Ended,
                        upNextId = if (playback is PlaybackState.Ended) current.nextEpisode?.id else null,
                    )
                    if (playback is PlaybackState.Ended) saveProgress(finished = true)
                }
            }
            viewModelScope.launch {
                sleepTimer.state.collect { if (it.expired) pause() }
            }
            start()
        }
    }

    /** The picture mode (the settings' aspect choice, changed for this session by the picture sheet). */
    fun aspectMode(): StateFlow<AspectMode> = aspect

    /** What the player surface shows. */
    fun playerSurface(): PlayerSurface? = surface

    private fun sources(graph: AppGraph): StreamSources {
        val context = graph.context
        val http = graph.executorProviderFactory.get()
        return StreamSources(MediaRepository(graph.databaseProvider.get()), graph.archiveLoaderProvider.get(),
            ArchiveIndex(FileSizeLoader(context, http, Dispatchers.IO)))
    }

    private fun start() {
        val graph = graph ?: return
        viewModelScope.launch {
            val sources = sources(graph)
            val result = withContext(Dispatchers.IO) { StreamResolver(kind.contentType(), sources, itemId).resolve() }
            val file = hint?.key
            val resolved = if (file != null) localItem(graph, file, (result as? Success)?.value as VodPlaybackItem?)
            else (result as? Success)?.value as VodPlaybackItem?
            if (resolved == null) {
                val failure = (result as? ApiFailure)?.toString()
                state.value = state.value.copy(buffering = false, error = PlaybackError.Unknown(failure))
                return@launch
            }
            // The title goes on the watch history (StreamUrlResolver.resolveMovieStream: its last-watched time).
            launch(Dispatchers.IO) {
                runCatching { WatchHistoryHolder(MediaRepository(graph.databaseProvider.get())).resolveMovieStream(resolved.type.mediaType(), resolved.id) }
            }
            val from = if (resume) resolved.resumePosition?.takeIf { !it.finished }?.position else null
            playItem(resolved, from, sources)
        }
    }

    /**
     * A finished download's or a recording's [file] in place of the stream (a path is played as a file, a .ts file as MPEG-TS):
     * the title as resolved, else (a recording, or a download the catalog no longer holds) as its list names it.
     */
    private fun localItem(graph: AppGraph, file: String, resolved: VodPlaybackItem?): VodPlaybackItem? {
        val url = if (file.startsWith("content://") || file.startsWith("file://")) file else "file://$file"
        val mimeType = if (file.startsWith("content://") || file.endsWith(".ts", ignoreCase = true)) "video/mp2t" else null
        val source = PlaybackSource(url, mimeType, emptyMap(), false, emptyList())
        if (resolved != null) return resolved.copy(source = source)
        val recording = graph.recordingManagerProvider.get().recordingsFlow.value.firstOrNull { it.path == file }
        if (recording != null) return VodPlaybackItem(itemId, kind.contentType(), recording.programTitle, null, null, source, "recording|$file", null, null, null, null, null)
        val download = graph.downloadManagerProvider.get().downloadsFlow.value.firstOrNull { it.location == file } ?: return null
        return VodPlaybackItem(itemId, kind.contentType(), download.title, null, download.posterUrl, source, "download|$file", null,
            null, download.season, download.episode, download.episodeTitle)
    }

    /** Plays [resolved] from [from] (ms; null from the start) and looks up the episode after it. */
    private fun playItem(resolved: VodPlaybackItem, from: Long?, sources: StreamSources) {
        val controller = controller ?: return
        item = resolved
        lastSaved = -1L
        state.value = BufferState.INITIAL.copy(item = VodItem.of(resolved), gestureLevel = state.value.gestureLevel)
        controller.prepare(resolved.source, StreamConfig(System.currentTimeMillis(), resolved.progressKey, false, VideoDecoding.AUTO,
            BufferMode.BALANCED, PlaybackMode.AUTO, null, null, true, null, 0L, from))
        pollJob?.cancel()
        pollJob = viewModelScope.launch { poll() }
        if (resolved.type == ContentType.SERIES) {
            viewModelScope.launch {
                val next = runCatching { withContext(Dispatchers.IO) { nextEpisodeOf(resolved, sources) } }.getOrNull()
                if (item === resolved && next != null) state.value = state.value.copy(nextEpisode = VodItem.of(next))
            }
        }
    }

    /** The series' episode after [current] (by season, then episode number), resolved for playing; null at the last. */
    private suspend fun nextEpisodeOf(current: VodPlaybackItem, sources: StreamSources): VodPlaybackItem? {
        val seriesId = current.seriesId ?: return null
        val season = current.season ?: return null
        val episode = current.episode ?: return null
        val nextId = DatabaseCalls.runQuery(sources.repository.database, true, false) { connection ->
            connection.prepare(
                "SELECT id FROM episode WHERE seriesId = ? AND (season > ? OR (season = ? AND episode > ?)) ORDER BY season, episode LIMIT 1"
            ).use { statement ->
                statement.bindLong(1, seriesId)
                statement.bindLong(2, season.toLong())
                statement.bindLong(3, season.toLong())
                statement.bindLong(4, episode.toLong())
                if (statement.step()) statement.getLong(0) else null
            }
        } ?: return null
        val result = StreamResolver(ContentType.SERIES, sources, nextId).resolve()
        return (result as? Success)?.value as VodPlaybackItem?
    }

    /** Follows position and duration while the item plays, saving the position every 15 seconds. */
    private suspend fun poll() {
        val controller = controller ?: return
        var ticks = 0
        while (kotlinx.coroutines.currentCoroutineContext().isActive) {
            state.value = state.value.copy(positionMs = controller.getPosition(), durationMs = controller.getDurationOrNull())
            if (++ticks % 15 == 0) saveProgress(false)
            delay(1000)
        }
    }

    private fun saveProgress(finished: Boolean) {
        val item = item ?: return
        val graph = graph ?: return
        val duration = state.value.durationMs ?: 0L
        val position = if (finished) state.value.durationMs ?: state.value.positionMs else state.value.positionMs
        if (position <= 0L || position == lastSaved) return
        lastSaved = position
        // The position with the duration (Continue watching reads both) under the title's own keys
        // (VodRepository.savePosition), in the app's scope: the save on leaving runs after this
        // model's scope has ended (onCleared).
        graph.scopeProvider.get().launch(Dispatchers.IO) {
            runCatching { graph.vodRepositoryProvider.get().savePosition(item.type.mediaType(), item.id, position, duration) }
        }
    }

    private fun ContentType.mediaType(): MediaType2 = if (this == ContentType.SERIES) MediaType2.SERIES else MediaType2.MOVIE

    private fun exo(): androidx.media3.exoplayer.ExoPlayer? = controller?.playerHolder?.value as androidx.media3.exoplayer.ExoPlayer?

    fun play() { exo()?.play() }

    fun pause() {
        exo()?.pause()
        saveProgress(false)
    }

    fun togglePlayPause() {
        val player = exo() ?: return
        if (player.isPlaying) pause() else player.play()
    }

    fun seekTo(positionMs: Long) {
        controller?.seekTo(positionMs)
        state.value = state.value.copy(positionMs = positionMs)
    }

    /** Plays the item again after an error. */
    fun retry() {
        state.value = state.value.copy(error = null, retryCount = state.value.retryCount + 1, buffering = true)
        val item = item
        if (item == null) start() else {
            controller?.prepare(item.source, StreamConfig(System.currentTimeMillis(), item.progressKey, false, VideoDecoding.AUTO,
                BufferMode.BALANCED, PlaybackMode.AUTO, null, null, true, null, 0L, state.value.positionMs.takeIf { it > 0L }))
        }
    }

    /** The next episode (offered by the chip and the up-next card), from its start. */
    fun playNext() {
        val next = state.value.nextEpisode?.playback ?: return
        val graph = graph ?: return
        saveProgress(false)
        playItem(next, null, sources(graph))
    }

    /** The subtitle timing panel's offset (ms, earlier below 0): the player shifts the subtitles by it. */
    fun setGestureLevel(offsetMs: Int) {
        val offset = offsetMs.coerceIn(-10_000, 10_000)
        state.value = state.value.copy(gestureLevel = offset)
        controller?.setSubtitleDelay(offset)
    }

    fun setAspect(mode: AspectMode) { aspect.value = mode }

    fun selectAudio(track: Any?) { (track as? String)?.let { controller?.selectTrack(it, androidx.media3.common.C.TRACK_TYPE_AUDIO) } }

    fun selectSubtitle(track: Any?) { controller?.selectSubtitle(track as? String ?: return) }

    /** The subtitle look (size and style) chosen in the subtitle sheet, stored in the settings. */
    fun setSubtitleAppearance(appearance: SubtitleSettings) {
        val repo = settings ?: return
        viewModelScope.launch {
            repo.update(SettingsChange { s ->
                AppSettings.copy(s as AppSettings, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, false, appearance.size, appearance.style, 0, 0, false, false, false, false, false, null, 0, 0, null,
                    null, 0, 0, false, null, null, null, null, ((1 shl 20) or (1 shl 21)).inv(), 511)
            })
        }
    }

    /** The subtitle position kept from the position editor, stored in the settings. */
    fun setSubtitlePosition(position: Int) {
        val repo = settings ?: return
        viewModelScope.launch {
            repo.update(SettingsChange { s ->
                AppSettings.copy(s as AppSettings, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, false, null, null, position, 0, false, false, false, false, false, null, 0, 0, null,
                    null, 0, 0, false, null, null, null, null, (1 shl 22).inv(), 511)
            })
        }
    }

    /** A stream URL with its account parts hidden (the diagnostics sheet shows it). */
    fun redact(text: String): String = UrlSanitizer(SecretSource { emptyList<Any?>() }).sanitize(text)

    /** The sleep timer's choice (minutes; -1 the end of playback at [playbackEnd]). */
    fun setSleepTimer(minutes: Int, playbackEnd: Long?) {
        if (minutes == -1) sleepTimer.setEndTime(playbackEnd) else sleepTimer.start(minutes)
    }

    /** The screen's lifecycle: the position is saved and playback pauses when it goes to the background. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> pause()
            else -> Unit
        }
    }

    /** Looks for cast devices (the cast controller's effect starts it while casting is available). */
    fun startCastDiscovery() {
        val cast = cast ?: return
        if (cast.isConnected()) cast.whenReady(oz1 { cast.updateRoutes(); kotlin.Unit })
    }

    fun connectCast(@Suppress("UNUSED_PARAMETER") device: Any?) = Unit
    fun disconnectCast() = Unit
    fun castPlayPause() = Unit
    fun castStop() = Unit
    fun castSeek(@Suppress("UNUSED_PARAMETER") positionMs: Long) = Unit

    override fun onCleared() {
        saveProgress(false)
        pollJob?.cancel()
        controller?.release()
    }
}

/** Builds the VOD player's view model from the creation extras (the app graph of the application). */
class VodViewModelInit(
    private val kind: VodKind,
    private val id: Long,
    private val resume: Boolean,
    private val hint: PlaybackHint?,
) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        val extras = p1 as CreationExtras
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application?
        val graph = application?.let { Queries.entryPointOf(it) as AppGraph? }
        return VodPlayerViewModel(kind, id, resume, hint, graph)
    }
}

/** A read-only state flow of the view model under the name VodPlayerKt reads (uiState). */
class StateStream<T>(private val base: StateFlow<T>) : StateFlow<T> by base

/** A state flow mapped value by value (the engine's facts as the VOD screen reads them). */
class MappedStateFlow<S, T>(private val source: StateFlow<S>, private val transform: (S) -> T) : StateFlow<T> {
    override val value: T get() = transform(source.value)
    override val replayCache: List<T> get() = listOf(value)
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>): Nothing {
        source.collect { collector.emit(transform(it)) }
    }
}
