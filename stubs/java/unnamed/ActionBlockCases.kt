// Stand-ins: what the kinds of the R8-merged ActionBlock that no file of this round constructs
// name and the first commit lacks. Kinds 9, 10, 16 (the home list), 13, 17 (jshared's lazy
// layout and channel grid), 20, 21 and 29 (the live player) are built; the others are library
// bodies merged into it (a popup's placement, animation frames, text input sessions, scrolling,
// transitions, row measurement) and screen bodies the first commit holds elsewhere or lacks (an
// EPG mapping, guide slots, category renames, group actions). Nothing builds them; each kind
// compiles against them and does nothing.
package unnamed

import androidx.compose.runtime.MutableState

// kind 0: a popup's indicator placement (AnchoredPopupLayout's; its AnchorSide is in src/main/java)
class AnchoredPosition(@JvmField val side: AnchorSide, @JvmField val x: Float, @JvmField val y: Float)
class LayoutNodeItem(@JvmField val width: Int, @JvmField val height: Int)
abstract class PlacementContext { abstract fun placeAt(item: LayoutNodeItem, x: Int, y: Int, zIndex: Float) }

// kinds 1, 5, 18: animation frames
class AnimationFrame(@JvmField val valueState: MutableState<Any?>, @JvmField val converter: Converter, @JvmField val velocity: Any?) {
    class Converter(@JvmField val fromVector: Function1<Any?, Any?>)
    fun cancel(): Unit = throw UnsupportedOperationException()
}
class AnimatedValue(@JvmField val state: AnimationHolder) { fun coerce(value: Any?): Any? = throw UnsupportedOperationException() }
class AnimationHolder(@JvmField val valueState: MutableState<Any?>)
class BooleanHolder { @JvmField var value = false }
class FloatHolder { @JvmField var value = 0f }
interface ScrollHandler { fun consume(delta: Float): Float }
class ScrollSession
interface ScrollableState2 { fun dispatchScroll(consumer: Any?, delta: Float): Float }
interface StopCondition { fun invoke(value: Float): Any? }

// kind 2: a channel's guide mapping
open class ChannelViewModel : androidx.lifecycle.ViewModel()
class ChannelOptionTask(vararg args: Any?) : UncalledJob()

// kind 3: a text input session
abstract class TextInputController {
    @JvmField var editHandler: EditHandler? = null
    @JvmField var valueCallback: InputCallback? = null
    @JvmField var actionCallback: InputCallback? = null
    @JvmField var session: InputSession? = null
    abstract fun isActive(): Boolean
}
class TextInputHub(@JvmField val platformInput: PlatformInput) {
    @JvmField val currentSession = java.util.concurrent.atomic.AtomicReference<Any?>()
}
class TextValue
class ImeSettings
class EditHandler
class InputCallback
class EditCommandForwarder(vararg args: Any?)
abstract class PlatformInput { abstract fun startInput(value: TextValue, settings: ImeSettings, forwarder: EditCommandForwarder, action: InputCallback?) }
class InputSession(hub: TextInputHub, input: PlatformInput)
class NoOpCleanup(kind: Byte)

// kinds 3, 4, 13: a disposable effect's scope and registrations
class DisposableScope
class SetRegistration(vararg args: Any?)

// kind 14
object CategoryKinds { @JvmStatic fun mediaTypeName(type: Any?): String = throw UnsupportedOperationException() }

// kinds 7, 8: guide slots
open class LongSpan(@JvmField val start: Long, @JvmField val end: Long)
class ClosedLongRange(start: Long, end: Long) : LongSpan(start, end)
object GuideLookup { @JvmStatic fun findAt(time: Long, programs: List<*>): ProgramSlot? = throw UnsupportedOperationException() }
interface SlotPlayAction { fun play(channelId: Long, filter: ChannelFilter?, request: PendingPlayRequest) }
class ProgramSlot(@JvmField val startMillis: Long, @JvmField val endMillis: Long, @JvmField val key: String?)
class GuideScrollState {
    @JvmField var handled = false
    @JvmField var pendingJob: JobHandle? = null
}
interface JobHandle { fun cancel(cause: java.util.concurrent.CancellationException?) }

// kind 11: transitions
class TransitionClock {
    @JvmField var startTime = Long.MIN_VALUE
    @JvmField val animations = ObjectVector()
    @JvmField val running: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
}
class ObjectVector { @JvmField val items = arrayOfNulls<Any?>(0); @JvmField val size = 0 }
class TransitionAnimation {
    @JvmField var restart = false
    @JvmField var finished = false
    @JvmField var playTimeOffset = 0L
    @JvmField val animation = Target()
    @JvmField val valueState: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val owner = Owner()
    class Target {
        @JvmField val targetValue: Any? = null
        fun valueAt(time: Long): Any? = throw UnsupportedOperationException()
        fun isFinishedAt(time: Long): Boolean = throw UnsupportedOperationException()
    }
    class Owner { @JvmField val refreshNeeded: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false) }
}
interface TransitionScope { fun context(): kotlin.coroutines.CoroutineContext }

// kind 12: row measurement
enum class LayoutAxis { Horizontal, Vertical }
class ScrollAreaState(@JvmField val orientation: LayoutAxis)
class RowMeasurement(@JvmField val sizes: PackedSizes?)
class PackedSizes {
    fun count(): Int = throw UnsupportedOperationException()
    fun sizeAt(index: Int): Long = throw UnsupportedOperationException()
}
class MeasuredCount { @JvmField var value = 0 }

