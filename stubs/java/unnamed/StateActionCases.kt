// Stand-ins: what the cases of the R8-merged StateAction (its four-argument form) that no file
// constructs name and the first commit lacks. Only case 13 (GroupMenuContent's rename) and case 17
// (MainActivity's reminder confirm) are built; the others are library internals merged into it
// (a pooled counter's release, bring-into-view requests, WorkManager's network constraint, a lazy
// list's item provider, a node's observers, a graphics layer's outline, Compose's source stack
// trace) and bodies of screens the first commit lacks. Nothing builds them; each case compiles
// against them and runs nothing.
package unnamed

import android.net.ConnectivityManager
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation

/** A merged suspend body of an uncalled case: never invoked. */
open class UncalledJob : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException()
}

// case 0: a pooled counter's release
interface Releasable { fun release() }
class SharedCounterHolder(@JvmField val counter: Any?)
class CounterOwner(@JvmField val id: Int)
class AtomicCounter {
    fun get(): Int = throw UnsupportedOperationException()
    fun compareAndSet(expected: Int, value: Int): Boolean = throw UnsupportedOperationException()
}

// cases 1, 6, 27: bring-into-view and a layer's outline
class LayoutRect(left: Float, top: Float, right: Float, bottom: Float) {
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    fun translate(offset: Long): LayoutRect = throw UnsupportedOperationException()
    companion object { @JvmField val ZERO = LayoutRect(0f, 0f, 0f, 0f) }
}
class LayerCoordinator {
    @JvmField var lastShape: Any? = null
    @JvmField var lastClip = false
    @JvmField var lastBounds: LayoutRect? = null
    @JvmField var lastRoundedBounds: LayoutRect? = null
    @JvmField var initialized = false
    @JvmField val owner = LayerOwner()
    class LayerOwner { fun invalidateLayer(): Unit = throw UnsupportedOperationException() }
    companion object { @JvmField val sharedScope = SizeTarget() }
}
interface RectProvider
class ScrollHost(@JvmField val layoutHost: LayoutHost) {
    companion object {
        @JvmStatic fun computeRect(host: ScrollHost, coordinates: LayerCoordinator, provider: RectProvider): LayoutRect? = throw UnsupportedOperationException()
    }
}
class LayoutHost {
    @JvmField val placedSize = 0L
    @JvmField val requests = RequestQueueHolder()
    @JvmField var trackingFocus = false
    @JvmField val focusedBounds: ActionCallback = ActionCallback { throw UnsupportedOperationException() }
    fun relocationOffset(rect: LayoutRect, size: Long, offset: Long): Long = throw UnsupportedOperationException()
    fun currentSize(): Long = throw UnsupportedOperationException()
    fun computeOffset(scope: ScopeHolder, offset: Long): Float = throw UnsupportedOperationException()
    companion object {
        @JvmStatic fun isVisible(host: LayoutHost, bounds: LayoutRect, offset: Long, size: Long, mask: Int): Boolean = throw UnsupportedOperationException()
    }
}
class RequestQueueHolder { @JvmField val queue: Any? = null }
class ViewRequest(@JvmField val boundsProvider: ActionCallback, @JvmField val continuation: Waiter) {
    interface Waiter { fun resume(value: Any?) }
}
class ScrollOffsetHolder { @JvmField var offset = 0f }
class SizeTarget {
    @JvmField var shape: OutlineShape = OutlineShape()
    @JvmField var clip = false
    @JvmField var outline: ShapeOutline? = null
    @JvmField var size = 0L
    @JvmField var layoutDirection: Any? = null
    @JvmField var density: Any? = null
    /** FlagUpdateOperator cases 4 and 5 (a layer's alpha). */
    fun setValue(value: Float): Unit = throw UnsupportedOperationException()
    class OutlineShape { fun createOutline(size: Long, layoutDirection: Any?, density: Any?): ShapeOutline = throw UnsupportedOperationException() }
}
class ShapeOutline { fun getBounds(): LayoutRect? = throw UnsupportedOperationException() }
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
object RectRounding {
    @JvmStatic fun roundOut(rect: LayoutRect): IntBounds = throw UnsupportedOperationException()
}

// case 2
enum class Visibility { PUBLIC, PRIVATE }
abstract class CoroutineScopeHolder {
    abstract fun isAllowed(): Boolean
    abstract fun setVisibility(visibility: Visibility)
}

// cases 3, 19
open class BlockHolder : ViewModel()
class NestedBlock(kind: Byte, holder: Any?, continuation: Continuation<*>?) : UncalledJob()
class AnimatorJob(model: Any?, continuation: Continuation<*>?, kind: Byte) : UncalledJob()

// case 5
interface PathSource { fun getPath(): List<*> }
class VodHolder(@JvmField val state: Target) { class Target(@JvmField val target: Any?) }
interface PathResolver { fun resolvePath(target: Any?, path: List<*>): Any? }
class OptionHolder(@JvmField val pathResolver: PathResolver?)

// cases 8, 10
class DownloadJob(kind: Byte, continuation: Continuation<*>?, holder: Any?, id: String) : UncalledJob()
class ChannelJob(model: Any?, id: Long, selected: Boolean, continuation: Continuation<*>?, kind: Byte) : UncalledJob()

// cases 14, 27: WorkManager's network constraint
class ConstraintHolder { @JvmField var flag = false }
open class NetworkStateCallback : ConnectivityManager.NetworkCallback()
object NetworkConstraintTags { @JvmField val TAG = "NetworkRequestConstraintController" }

// case 15: a lazy list's item provider
class FlowHost(@JvmField val state: ListState) { class ListState(@JvmField val layoutInfo: State<Any?>) }
class ListContent
class ListLayoutInfo
class ItemScopeHolder
class KeyIndexMap(info: ListLayoutInfo, content: ListContent)
class ListItemProvider(host: FlowHost, content: ListContent, scope: ItemScopeHolder, keys: KeyIndexMap)

// case 16: a node's observers
interface ObserverCallback { fun invoke(entry: ObserverEntry, holder: ListenerHolder) }
class ValueRef { @JvmField var element: Any? = null }
/** Also ThreeIntConsumer's holder: it runs beforeDispatch, then hands its listener three values. */
abstract class ListenerHolder {
    @JvmField var listener: Any? = null
    abstract fun beforeDispatch()
}
class ObservedCoordinator { @JvmField var observers: ObserverList? = null }
class ObserverList {
    operator fun get(key: Any?): Any? = throw UnsupportedOperationException()
    operator fun set(key: Any?, value: Any?): Unit = throw UnsupportedOperationException()
}
object ScatterMaps { @JvmField val EMPTY_GROUP = LongArray(0) }
class ObserverEntry(coordinator: ObservedCoordinator) { @JvmField var pending = true }

// case 21
class SectionEntry(@JvmField val value: Any?)
class HomeActionsHolder(@JvmField val handler: Handler) {
    interface Handler { fun open(type: ContentType, value: Any?) }
}

// cases 24, 25: a multi-view's player slots
class StreamHolder(@JvmField val streamId: Long?, @JvmField val slot: Int, @JvmField val active: Boolean)
class PlayerSlotsHolder(@JvmField val slots: PlayerSlots)
class PlayerSlots {
    @JvmField val streams = StreamStateFlow()
    @JvmField val players = arrayOfNulls<ExoPlayer>(0)
    fun refresh(): Unit = throw UnsupportedOperationException()
    fun update(slot: Int, action: SlotAction): Unit = throw UnsupportedOperationException()
    fun select(slot: Int): Unit = throw UnsupportedOperationException()
}
class StreamStateFlow { fun getValue(): Any? = throw UnsupportedOperationException() }
interface PlayerInstance { fun release() }
class SlotAction(slot: Int, kind: Byte)
object ColorSpaceUtils {
    @JvmStatic fun getOrNull(index: Int, array: Array<*>): Any? = array.getOrNull(index)
}

// case 28: Compose's source stack trace
class SourceLocation
class FileSizeHolder {
    @JvmField val position = 0
    fun skip(count: Int): Unit = throw UnsupportedOperationException()
    fun positionOf(location: SourceLocation): Int = throw UnsupportedOperationException()
}
interface FrameSource {
    fun framesFor(key: Int?): List<*>
    fun getInfo(): Any?
}
class SourceFrame(@JvmField val line: Int, @JvmField val key: Int?)
object FrameReader {
    @JvmStatic fun collectFrames(reader: FileSizeHolder, location: Any?, position: Int, frames: Any?): List<*> = throw UnsupportedOperationException()
}
class StackTraceResult(frames: List<*>, info: Any?)

// case 29 and up (the default branch): a player overlay's close
class OverlaySession(@JvmField val controller: OverlayController)
class OverlayController(@JvmField val state: State<Any?>) {
    companion object {
        @JvmStatic fun playChannel(controller: OverlayController, channelId: Long, fromStart: Boolean, position: Int, mask: Int): Unit = throw UnsupportedOperationException()
    }
}
class OverlayCloseState(@JvmField val overlay: Any?, @JvmField val channel: ChannelItem?)
