package unnamed

import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlaybackController(
    owner: ControllerOwner,
    val host: PlayerHost,
    val api: CatalogApi,
    val cache: Holder,
    val settings: PlayerSettings,
    val fetcher: StreamResolver,
    val dispatcher: CoroutineScope
) {
    val scope = Coroutines.newScope()
    val player: PlayerEngine = host.player as PlayerEngine
    val stateFlow = MutableStateFlow(PlayerUiState())
    val state: StateFlow<PlayerUiState> = stateFlow.asStateFlow()
    var loadJob: Job? = null
    var seekJob: Job? = null
    var positionJob: Job? = null
    var isPaused = false
    var isLoaded = false
    var lastSessionId = -1L
    var lastPosition = 0L
    var mediaSource: SourceDetails? = null
    var loadAttempts = 0
    var pendingError: PlaybackError? = null
    var sourceTag: String? = null
    var hasStarted = false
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
}
