package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Stores how far an item was played through the VOD catalog (kind 0, PlaybackController's
 * updatePosition: [positionMs] of [durationMs]); kind 4 (the item played to its end,
 * PlayerEventBinding) stores the whole duration, so the item counts as completed. Recordings
 * (negative ids) and a recording being played keep no progress.
 */
class SaveProgressTask(
    private val controller: PlaybackController,
    private val item: MediaItemInfo,
    private val positionMs: Long,
    private val durationMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 4: the item ended at [durationMs]. */
    constructor(controller: PlaybackController, item: MediaItemInfo, durationMs: Long, completion: Continuation<*>?, kind: Byte) :
        this(controller, item, durationMs, durationMs, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (item.id < 0L || controller.recordingMode) return
        val api = controller.api
        withContext(api.dispatcher) { api.savePosition(item.type, item.id, positionMs, durationMs) }
    }
}
