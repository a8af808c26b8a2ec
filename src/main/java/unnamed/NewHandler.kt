package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job the live controller starts after each play (PlaybackController2.prepareAndPlay, request
 * [requestId]; the next play cancels it): keeps a replay's position up to date while it plays
 * (PlaybackWatchdog).
 */
class NewHandler(
    private val controller: PlaybackController2,
    @JvmField val requestId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaybackWatchdog(controller)()
    }
}
