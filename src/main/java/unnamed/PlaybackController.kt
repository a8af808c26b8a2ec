package unnamed

import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
// The controller's names for the tree's types (the graph builds it over the module's lifecycle, its
// engine holder, the VOD catalog, the settings store, the network state, the MIME type resolver and
// the app scope; its state is the VOD player's PlaybackUiState).
import unnamed.PlaybackUiState as PlayerUiState
import unnamed.MimeTypeResolver as StreamResolver
import unnamed.MediaType2 as ContentType
import unnamed.StreamLookup as CatalogApi
import unnamed.ServiceHolder as ControllerOwner
import unnamed.SequenceCounter as PlayerHost
import unnamed.SettingsRepository as Holder
import unnamed.PlaybackCallbacks as PlayerSettings
import unnamed.PlayerController as PlayerEngine
import unnamed.AudioDelaySetting as SourceDetails
import unnamed.PendingTrackKey as PlaybackError
import unnamed.VodControllerScopes as Coroutines

class PlaybackController(
    owner: ControllerOwner,
    val host: PlayerHost,
    val api: CatalogApi,
    val cache: Holder,
    val settings: PlayerSettings,
    val fetcher: StreamResolver,
    val dispatcher: CoroutineScope
) {
    @JvmField
    val scope = Coroutines.newScope()
    @JvmField
    val player: PlayerEngine = host.player as PlayerEngine
    @JvmField
    val stateFlow = MutableStateFlow(PlayerUiState())
    val state: StateFlow<PlayerUiState> = stateFlow.asStateFlow()
    @JvmField
    var loadJob: Job? = null
    @JvmField
    var seekJob: Job? = null
    @JvmField
    var positionJob: Job? = null
    @JvmField
    var isPaused = false
    @JvmField
    var isLoaded = false
    @JvmField
    var lastSessionId = -1L
    @JvmField
    var lastPosition = 0L
    @JvmField
    var mediaSource: SourceDetails? = null
    @JvmField
    var loadAttempts = 0
    @JvmField
    var pendingError: PlaybackError? = null
    @JvmField
    var sourceTag: String? = null
    @JvmField
    var hasStarted = false
    @JvmField
    var isReleased = false

    init {
        owner.register(OwnerCallback(this, 3.toByte()))
        // The task objects are compiled suspend blocks, handed to launch as such.
        scope.launch(block = WatchTask(this, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = WatchTask(this, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = WatchTask(this, null, 2.toByte()) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = WatchTask(this, null, 3.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returns null when no item is selected or its id is negative, so callers get no request for a
     * placeholder item.
     */
    suspend fun loadDetails(startPosition: Long): MediaRequest? {
        val item = (stateFlow.value.item) ?: return null
        if (item.id < 0L) return null
        val source = item.source
        val resolved = fetcher.resolve(source)
        val sourceId = item.source.id
        val uri = MediaUris.build(sourceId, resolved, false)
        val title = item.title
        // Missing parts are dropped, so "2019" and "Drama" give "2019 · Drama"; with both null the
        // subtitle is null rather than an empty string.
        val joined = listOfNotNull(item.primaryInfo, item.secondaryInfo).joinToString(" · ")
        val subtitle = if (joined.isEmpty()) null else joined
        val artwork = item.artworkUrl
        return MediaRequest(sourceId, uri, false, title, subtitle, artwork, startPosition)
    }

    fun startLoad() {
        // Runs the item task at most once per loaded item; loadMedia clears the flag.
        if (isLoaded) return
        isLoaded = true
        val item = stateFlow.value.item
        if (item != null && item.id >= 0L) {
            scope.launch(block = ItemTask(24.toByte(), null, this, item) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun schedulePositionUpdate(position: Long) {
        val item = stateFlow.value.item ?: return
        if (isReleased) return
        // Resume and load share loadJob, so this also cancels an in-flight load, leaving one task
        // running.
        loadJob?.cancel(null)
        loadJob = scope.launch(block = ResumeTask(this, item, position, null, 7.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    fun resumeIfPaused() {
        if (!isPaused || isReleased) return
        // The pause flag is cleared even when no item is loaded or an error is shown; only the
        // reload is skipped.
        isPaused = false
        if (stateFlow.value.item == null || stateFlow.value.error != null) return
        schedulePositionUpdate(lastPosition)
    }

    fun updatePosition() {
        val item = stateFlow.value.item ?: return
        val duration = player.duration() ?: stateFlow.value.duration ?: return
        // The player's position counts only while its session is still ours; a non-positive
        // reading falls back to lastPosition.
        val position = if (player.session.state.value.sessionId() == lastSessionId) {
            val current = player.currentPosition()
            if (current <= 0L) lastPosition else current
        } else {
            lastPosition
        }
        // Nothing is saved until a positive position is known.
        if (position <= 0L) return
        lastPosition = position
        progressState.value = position
        dispatcher.launch(block = SaveProgressTask(this, item, position, duration, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    fun loadMedia(type: ContentType, id: Long, autoPlay: Boolean) {
        val item = stateFlow.value.item
        // Same item, not paused and not idle means it is already playing, so it is not restarted.
        if (item != null && item.type == type && item.id == id && !isPaused && stateFlow.value.playbackState !is PlaybackState.Idle) return
        // Saves progress of the outgoing item before its state is replaced.
        updatePosition()
        loadJob?.cancel(null)
        seekJob?.cancel(null)
        isPaused = false
        isLoaded = false
        val initialState = PlayerUiState(overlayVisible = !settings.hideOverlay.state.value)
        stateFlow.value = initialState
        loadJob = scope.launch(block = LoadTask(this, type, id, autoPlay, null) as suspend CoroutineScope.() -> Unit)
    }

    fun pause() {
        if (isPaused) return
        updatePosition()
        isPaused = true
        loadJob?.cancel(null)
        seekJob?.cancel(null)
        positionJob?.cancel(null)
        // Stops the player only when its current session is the one this controller started; -1
        // means none was started.
        if (lastSessionId < 0L) return
        if (player.session.state.value.sessionId() == lastSessionId) {
            player.stop()
        }
    }

    // What the Java side reads on the controller (PlayerViewModel, PlayerEventBinding) and the
    // values its tasks keep.

    /** The last position recorded for the item (ms): PlayerViewModel's progress and playback position. */
    private val progressState = MutableStateFlow(0L)
    @JvmField val progress: StateFlow<Long> = progressState.asStateFlow()

    /** The state flow as PlayerViewModel handles it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val sessionState = MutableStateHolder(stateFlow as MutableStateFlow<Any?>)

    /** The key the playing item's settings (its audio delay) are saved by. */
    @JvmField var mediaKey: String? = null

    /** The audio delay being saved for [mediaKey] (PlayerViewModel.setAudioDelay). */
    @JvmField var pendingAudioDelay: unnamed.AudioDelaySetting? = null

    /** Where the loaded item resumes. */
    @JvmField var resumeInfo: ResumeState? = null

    /** A recording plays (PlayerViewModel): its progress is not saved. */
    @JvmField var recordingMode = false

    /** The item plays as a preview (PlayerViewModel clears it for a recording). */
    @JvmField var previewMode = false

    /** The network state as PlayerEventBinding reads it: services.connectivity.serverModeFlow is true while a network is up. */
    class Connectivity(@JvmField val serverModeFlow: StateFlow<Boolean>)

    /** The controller's outside services as PlayerEventBinding reads them (the network state). */
    class Services(@JvmField val connectivity: Connectivity)

    @JvmField val services = Services(Connectivity(settings.settings.enabled))

    /** Plays the loaded item from [positionMs]. */
    fun startPlayback(positionMs: Long) {
        schedulePositionUpdate(positionMs)
    }
}
