package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * KeyAndSubtitleHandler kind 7's background job (the live player's setAudioDelay): stores the
 * channel's audio delay in user_channel_prefs under the stream key ("providerKey|stableKey") the
 * channel was loaded with, so the channel plays with it next time.
 */
class AudioDelayUpdate(
    private val controller: PlaybackController2,
    private val item: CatchUpResult,
    private val delayMs: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val separator = item.streamKey.indexOf('|')
        if (separator < 0) return
        val providerKey = item.streamKey.substring(0, separator)
        val stableKey = item.streamKey.substring(separator + 1)
        val database = (controller.dataSource.repository as MediaRepository).database
        performSuspending(database, false, true) { connection ->
            connection.exec("INSERT OR IGNORE INTO user_channel_prefs (providerKey, stableKey) VALUES (?, ?)", providerKey, stableKey)
            connection.exec("UPDATE user_channel_prefs SET audioDelayMs = ? WHERE providerKey = ? AND stableKey = ?", delayMs, providerKey, stableKey)
        }
    }
}
