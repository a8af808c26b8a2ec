package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun updatePlaylistStatus(
    enabled: Boolean,
    url: String?,
    sourceFlow: MutableFlag,
    timeout: Long,
    targetFlow: MutableFlag,
) {
    // Missing target, disabled or null URL leaves targetFlow unchanged.
    val value = sourceFlow.value as CheckTarget? ?: return
    if (!enabled) return
    val checkUrl = url ?: return
    val isAvailable = withContext(Dispatchers.Default) {
        value.check(checkUrl, timeout)
    }
    targetFlow.value = isAvailable
}

/**
 * What the artwork chip's check runs against (ColorPaletteKt's ImageData, the loaded image): whether
 * the image at url reads well on the colour (packed), worked out off the main thread.
 */
interface CheckTarget {
    fun check(url: String, color: Long): Boolean
}

/**
 * The artwork chip's effect (ColorPaletteKt): on a dark background, once the image is loaded,
 * checks it against the colour and stores the answer in the target state; nothing otherwise.
 */
class PlaylistStatusUpdater(
    private val enabled: Boolean,
    private val url: String?,
    private val sourceFlow: MutableFlag,
    private val color: Long,
    private val targetFlow: MutableFlag,
    continuation: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = (suspend { updatePlaylistStatus(enabled, url, sourceFlow, color, targetFlow) } as Function1<Any?, Any?>)
        return block.invoke(continuation)
    }
}
