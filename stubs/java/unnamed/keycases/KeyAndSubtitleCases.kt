// Stand-ins for KeyAndSubtitleHandler's app kinds that nothing in the app constructs: kind 12 (a
// screen view model's launched action) and kinds 16-20 (the VOD player's view model: subtitle
// offset, subtitle look, redaction, and kind 20's cast seek through the Cast SDK's remote player).
// Those view models and the Cast SDK are not in the build; KeyAndSubtitleHandler imports these
// names from this package so its first-commit cases compile unchanged. The live player's kinds
// (2-4, 6-10) use the real PlayerViewModel2.
package unnamed.keycases

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import unnamed.Redactor

private fun uncalled(): Nothing = throw UnsupportedOperationException("a KeyAndSubtitleHandler kind that nothing constructs")

/** Kind 12: the screen's view model (its action launches in the view model's scope). */
abstract class ScreenViewModel : ViewModel()

/** Kinds 16-20: the VOD player's view model as these kinds read it. */
abstract class PlaybackViewModel : ViewModel() {
    @JvmField var settings: Redactor? = null
    @JvmField var channelInfo: CastMediaController? = null
    fun setBalance(offsetMs: Int): Unit = uncalled()
}

/** Kind 20: the cast controller: its status (a PlaybackProgress or null) and its session. */
class CastMediaController(@JvmField val statusFlow: StatusHolder, @JvmField val session: CastConnection?)

/** Kind 20: the status flow holder (state: the status). */
class StatusHolder(@JvmField val state: StateFlow<Any?>)

/** Kind 20: the cast status: position and duration (ms). */
class PlaybackProgress(@JvmField val position: Long, @JvmField val duration: Long)

/** Kind 20: the Cast SDK's session (its remote media client). */
class CastConnection(@JvmField val remotePlayer: RemotePlayer?)

/** Kind 20: the Cast SDK's RemoteMediaClient. */
abstract class RemotePlayer {
    abstract fun seek(request: SeekRequest): Any?
}

/** Kind 20: the Cast SDK's MediaSeekOptions (the position to seek to). */
class SeekRequest(position: Long)
