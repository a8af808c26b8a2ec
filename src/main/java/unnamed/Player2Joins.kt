package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.WeakHashMap

// Joins of part player2 (PlaybackController.kt, the VOD controller, and PlayerChannelRefresh.kt) under
// the names their files use.

/** The item id and subtitle language the VOD controller applied last (PlayerEventBinding keeps it as pendingError). */
typealias PendingTrackKey = Pair<Any?, Any?>

/** The VOD controller's scope (its Coroutines.newScope()): main thread, one failing task does not end the others. */
object VodControllerScopes {
    @JvmStatic
    fun newScope(): CoroutineScope2 = CoroutineScope2(SupervisorJob() + Dispatchers.Main)
}

/** The module's lifecycle takes a controller's listener (the VOD controller names addListener so). */
fun ServiceHolder.register(listener: DefaultLifecycleObserver) = addListener(listener)

/** The engine's current session as the VOD controller reads it: the engine's state, numbered by request. */
class EngineSession(@JvmField val state: StateFlow<PlaybackState>)

/** The engine's session (its playback states). */
@Suppress("UNCHECKED_CAST")
val PlayerController.session: EngineSession get() = EngineSession(playbackStateFlow as StateFlow<PlaybackState>)

/** The number of the play request a state answers (its generation). */
fun PlaybackState.sessionId(): Long = generation

/** The engine's current position (ms). */
fun PlayerController.currentPosition(): Long = position

/** A switch the VOD controller reads when an item loads: the overlay starts hidden while it is on. */
class OverlayPreference(@JvmField val state: StateFlow<Boolean>)

private val overlayShown = OverlayPreference(MutableStateFlow(false))

/**
 * The network module offers no overlay switch: the VOD controller's overlay shows when an item
 * loads (the switch stays off).
 */
val PlaybackCallbacks.hideOverlay: OverlayPreference get() = overlayShown

/** A source's key (its URL), as the VOD controller hands it to a cast device. */
val PlaybackSource.id: String get() = url

/** A stream's content type for a cast device (mediaFormatFor), as the VOD controller names it. */
object MediaUris {
    @JvmStatic
    fun build(url: String, mimeType: String?, live: Boolean): String = mediaFormatFor(url, mimeType, live)
}

private val subtitleTracks = WeakHashMap<PlayerController, MutableStateFlow<String?>>()

/**
 * The subtitle language chosen for the engine (the live session sets it from the settings once;
 * the VOD controller follows it, PlayerEventBinding kind 1).
 */
val PlayerController.subtitleTrack: MutableStateFlow<String?>
    get() = synchronized(subtitleTracks) { subtitleTracks.getOrPut(this) { MutableStateFlow(subtitleLabel) } }

/** The channel list's filter the session shows, as PlayerChannelRefresh names it. */
val PlayerSessionState.selectedGroup: ChannelFilter get() = filter

/** The session state on another channel list filter. */
fun PlayerSessionState.copy(selectedGroup: ChannelFilter): PlayerSessionState = copy(filter = selectedGroup)

// A guide programme's pending request, as PlayerChannelRefresh hands it on (UpdateTrack's reading):
// its start, end and label.
val PendingPlayRequest.start: Long get() = streamId
val PendingPlayRequest.end: Long get() = positionMs
val PendingPlayRequest.label: String get() = title ?: ""
