package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * PlayerViewModel's jobs while a cast session is connected, by [kind]: 0 sends each item the
 * controller loads to the cast device (from the last recorded position); 1 follows the cast
 * status: while the device reports one, the controller stays paused and released; when it ends,
 * the item plays on here where it was.
 */
class CastSyncTask(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = viewModel.playbackController
        val cast = viewModel.castController
        if (kind.toInt() == 0) {
            controller.stateFlow.map { it.media }.distinctUntilChanged().collect { media ->
                if (media != null) {
                    controller.loadDetails(controller.lastPosition)?.let { cast.loadMedia(it.toLoadRequest()) }
                }
            }
        } else {
            cast.statusFlow.collect { status ->
                if (status != null) {
                    if (!controller.isReleased) {
                        controller.pause()
                        controller.isReleased = true
                    }
                } else if (controller.isReleased) {
                    controller.isReleased = false
                    controller.schedulePositionUpdate(controller.lastPosition)
                }
            }
        }
    }
}
