package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The other two bodies merged into PlaylistSyncScheduler (a drag animation and a series lookup):
// their types, with only what that file calls. No other file makes these objects yet.

interface DragController {
    /** The distance the drag moves for a packed offset. */
    fun toDistance(offset: Long): Float
}

interface DragTracker

interface DragScope {
    fun dragBy(pixels: Float)
}

/** Moves the drag by each animation step. */
class DragStep(
    private val tracker: DragTracker,
    private val controller: DragController,
    private val scope: DragScope,
    private val mode: Int,
) : (Float, Float) -> Unit {
    private var last = 0f

    override fun invoke(value: Float, velocity: Float) {
        scope.dragBy(value - last)
        last = value
    }
}

object ValueAnimations {
    suspend fun animate(initialValue: Float, targetValue: Float, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(initialValue, targetValue, block = block)
}

interface ContentStore {
    val dispatcher: CoroutineContext

    suspend fun lookup(type: ContentType, id: Long): Any?
}

interface SeriesLoader {
    val store: ContentStore
}

/** Looks one item up in the store. */
class ContentLookup(
    private val store: ContentStore,
    private val type: ContentType,
    private val id: Long,
    private val continuation: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.lookup(type, id)
}
