package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The live controller's long-running jobs by [variant] (the bodies are ScheduleSyncCoroutine.kt's
 * screenModelJob over the controller): 0 the engine's states, 1 its events, 2 the settings, 3 the
 * recordings; 5 loads the current channel.
 */
@Suppress("FunctionName")
fun ScheduleSyncCoroutine(
    controller: PlaybackController2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    variant: Int,
): suspend CoroutineScope.() -> Unit = screenModelJob(controller, variant.toByte())

// What screenModelJob reads on the controller: the engine, the settings and the recorder
val PlaybackController2.session: PlayerController get() = player
val PlayerController.state: Flow<Any?> get() = playbackStateFlow
val PlayerController.events: Flow<Any?> get() = eventFlowState
val PlaybackController2.settings: SettingsRepository get() = networkConfig
val PlaybackController2.library: RecordingManager get() = mediaLoader
val RecordingManager.items: Flow<Any?> get() = recordings

/**
 * Loads the current channel: its stream from the data source, then plays it. A channel that
 * cannot be resolved ends in an unavailable-stream error.
 */
suspend fun PlaybackController2.refresh() {
    val channel = stateFlow.value.channel ?: return
    val result = kotlinx.coroutines.withContext(dataSource.dispatcher, StreamSourceLoader(dataSource, channel.id, true, null))
    val source = (result as? Success<*>)?.value as CatchUpResult?
    if (source == null) {
        setError(PlaybackError.StreamUnavailable((result as? Failure)?.error?.toString()))
        return
    }
    currentSource = source
    prepareAndPlay()
}

/** The engine's playback states go to the controller's state handler (DelegatingCallback kind 2). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ScreenStateCollector(controller: PlaybackController2, kind: Int): FlowCollector<Any?> =
    DelegatingCallback(controller, kind.toByte()) as FlowCollector<Any?>

/**
 * The controller's reactions by [mode]: 2, the recordings changed, checks the stream limit again
 * (PlaybackController2.syncStreamState).
 */
class ScreenModelCollector(private val controller: PlaybackController2, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            2 -> controller.syncStreamState()
            // 0 (the engine's events) and 1 (a settings change) are not written yet
            else -> Unit
        }
    }
}
