package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The VOD controller's retry after a playback error (PlayerEventBinding): waits [delayMs], then plays the item again where it was. */
class RetryCoroutine(
    private val delayMs: Long,
    private val controller: PlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        controller.schedulePositionUpdate(controller.lastPosition)
    }
}
