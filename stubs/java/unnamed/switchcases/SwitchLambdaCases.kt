// Stand-ins: the names of SwitchLambda's uncalled kinds that are copies of library lambdas, or whose
// owner class the first commit lacks. No file constructs these kinds (the only `new SwitchLambda`
// is SwitchableComposeLambda's kind 28); the libraries run their own copies of these lambdas.
// SwitchLambda imports them from here, a subpackage, so they shadow like-named classes of the
// package unnamed in that file only. Nothing builds them; their members throw if ever called.
//   kind 0   compose-ui's AndroidViewHolder drawing its view (drawBehind)
//   kind 1   a (Boolean) result callback whose owner the first commit lacks (Scroller)
//   kind 2   foundation's BasicTextField(String) value callback (TextFieldValue, AnnotatedString)
//   kind 5   foundation's ContentInViewNode scroll step (ScrollingLogic under UpdatableAnimationState)
//   kind 6   foundation's legacy text field drawing (selection, highlights, TextPainter.paint)
//   kind 7   foundation's text context menu items (ContextMenuScope: item, API 28 smart item, separator)
//   kind 13  compose-ui's two-dimensional focus search beyond-bounds block
//   kind 14  the Cast route selection: androidx.mediarouter and Cast are not served (no route exists)
//   kind 18  the channel row's focus tracker (its owner class is absent from the first commit)
//   kind 21  compose-ui's draw of a layer block with a swapped draw context
//   kinds 22, 23  lifecycle-runtime-compose's LifecycleStartEffect/LifecycleResumeEffect observers
//   kind 24  a paged source reading an x-subscription-expires header (absent from the first commit)
//   kind 26  compose-runtime's scope map lookup over a scatter set
//   kind 27  navigationevent-compose's handler registration
//   default  material3's outlined text field label cutout (clip around the label)
// The first commit's copies of ui-graphics' Canvas (DrawCanvas.java), ui-text's SpanStyle
// (SpanStyle.java), foundation's overscroll consumer (OverscrollConsumer.java) and
// androidx.collection's MutableScatterSet (SwissHashSet.java) stay out; these cases read the
// stand-ins below under those names.
package unnamed.switchcases

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import unnamed.CastStatus
import unnamed.CompiledRegex
import unnamed.cx5
import unnamed.gd3

private fun uncalled(): Nothing = throw UnsupportedOperationException("a stand-in of an uncalled SwitchLambda kind")

// kind 0
abstract class AndroidViewHolder(context: Context) : ViewGroup(context) {
    @JvmField var view: View? = null
    @JvmField var drawingInProgress: Boolean = false
}
class LayoutNode(@JvmField val owner: LayoutNodeOwner?)
interface LayoutNodeOwner
open class AndroidComposeView : LayoutNodeOwner {
    @JvmName("getAndroidViewsHandler\$ui")
    fun androidViewsHandler(): Any? = uncalled()
}
object CanvasInterop {
    @JvmStatic fun nativeCanvas(canvas: DrawCanvas): android.graphics.Canvas = uncalled()
}

// kinds 0, 6, 21 and default: the draw scope, its draw context and canvas
interface DrawScope {
    fun drawContext(): PlaylistEntry
}
open class PlaylistEntry {
    @JvmField var layer: Any? = null
    @JvmField var transform: Any? = null
    fun getCanvas(): DrawCanvas = uncalled()
    fun setCanvas(canvas: DrawCanvas): Unit = uncalled()
    fun getDensity(): Density = uncalled()
    fun setDensity(density: Density): Unit = uncalled()
    fun getLayoutDirection(): LayoutDirection = uncalled()
    fun setLayoutDirection(direction: LayoutDirection): Unit = uncalled()
    fun getSize(): Long = uncalled()
    fun setSize(size: Long): Unit = uncalled()
}
interface DrawCanvas {
    fun save()
    fun restore()
    fun drawPath(path: Any?, paint: DrawPaint)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    companion object {
        @JvmStatic fun clipToRect(canvas: DrawCanvas, rect: LayoutRect): Unit = uncalled()
    }
}
class DrawTransformScope(@JvmField val drawContext: Any?)
object PathFormatter {
    @JvmStatic fun restoreTransform(context: PlaylistEntry, size: Long): Unit = uncalled()
}

// kind 1
interface Scroller {
    fun confirm(input: Any?): Any?
}

// kinds 2 and 6
interface MutableFlag : MutableState<Any?>
class EditorValue(@JvmField val annotated: AnnotatedText, @JvmField val selection: Long)
class AnnotatedText(@JvmField val text: String)

// kind 5
class ScrollBehavior(@JvmField val positiveDirection: Boolean, @JvmField val logic: TwoWayConverter)
class TwoWayConverter(@JvmField val scrollScope: Any?) {
    fun reverseIfNeeded(offset: Long): Long = uncalled()
    fun toOffset(value: Float): Long = uncalled()
    fun toFloat(offset: Long): Float = uncalled()
    fun dispatchScroll(scope: Any?, delta: Long, source: Int): Long = uncalled()
}
class OverscrollConsumer(@JvmField val logic: TwoWayConverter)

// kind 6
interface ShaderSource {
    fun brush(): PatternReader?
    fun alpha(): Float
    fun color(): Long
}
object BrushSpec : ShaderSource {
    override fun brush(): PatternReader? = null
    override fun alpha(): Float = Float.NaN
    override fun color(): Long = Color2.UNSPECIFIED
}
class PatternReader
class ResultSink(
    @JvmField val highlightRange: State<*>,
    @JvmField val previewRange: State<*>,
    @JvmField val highlightPaint: DrawPaint,
    @JvmField val highlightColor: Long,
) {
    fun layoutResult(): TextLayoutInput? = uncalled()
}
class UnitValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun isCollapsed(range: Long): Boolean = uncalled()
        @JvmStatic fun min(range: Long): Int = uncalled()
        @JvmStatic fun max(range: Long): Int = uncalled()
    }
}
interface OffsetMapping {
    fun mapOffset(offset: Int): Int
}
class TextLayoutInput(@JvmField val layout: StateValue)
class StateValue(@JvmField val input: StateItem, @JvmField val painter: TextPainter, @JvmField val size: Long) {
    fun rangePath(start: Int, end: Int): Any? = uncalled()
}
class StateItem(@JvmField val style: ItemStyle, @JvmField val overflow: Int)
class ItemStyle(@JvmField val spanStyle: SpanStyle) {
    fun color(): Long = uncalled()
}
class SpanStyle(
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val textForeground: ShaderSource,
    @JvmField val shadow: ShadowSpec?,
    @JvmField val drawStyle: DrawStyleSpec?,
)
class TextPainter(@JvmField val width: Int, @JvmField val height: Int, @JvmField val overflowed: Boolean) {
    companion object {
        @JvmStatic fun paintWithBrush(
            painter: TextPainter, canvas: DrawCanvas, brush: PatternReader, alpha: Float,
            shadow: ShadowSpec, decoration: TextDecoration, drawStyle: DrawStyleSpec,
        ): Unit = uncalled()

        @JvmStatic fun paintWithColor(
            painter: TextPainter, canvas: DrawCanvas, color: Long,
            shadow: ShadowSpec, decoration: TextDecoration, drawStyle: DrawStyleSpec,
        ): Unit = uncalled()
    }
}
interface DrawPaint {
    fun setColor(color: Long)
}
class Color2(@JvmField val value: Long) {
    companion object {
        @JvmField val UNSPECIFIED: Long = 16L
        @JvmStatic fun alpha(color: Long): Float = uncalled()
        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = uncalled()
    }
}
class LayoutRect
object RectFactory {
    @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long): LayoutRect = uncalled()
}
class TextDecoration {
    companion object {
        @JvmField val NONE = TextDecoration()
    }
}
class ShadowSpec {
    companion object {
        @JvmField val NONE = ShadowSpec()
    }
}
open class DrawStyleSpec
object DefaultDrawStyle : DrawStyleSpec()

// kind 7
class ContentItems(@JvmField val items: List<*>)
class ItemActions
interface ContentItem
class ChannelItem(@JvmField val count: Int) : ContentItem
class ProgrammeItem : ContentItem
class DividerItem : ContentItem
class ChannelEntry(item: ChannelItem, kind: Byte)
class Wrapper(item: ChannelItem, kind: Byte)
class ChannelAction(item: ChannelItem, actions: ItemActions, kind: Byte)
class Scope2(key: Int, tracked: Boolean, block: Any?)
class ContentList {
    @JvmField val entries: MutableList<Any?> = ArrayList()

    companion object {
        @JvmStatic fun addEntry(list: ContentList, content: ChannelEntry, trailing: Scope2?, action: ChannelAction, defaults: Int): Unit =
            uncalled()
    }
}
object ProgrammeRenderer {
    @JvmStatic fun render(list: ContentList, context: Context, item: ProgrammeItem): Unit = uncalled()
}
object MapUtils {
    @JvmField val DIVIDER: Any? = null
}

// kind 13
class Focusable
class FocusManager(@JvmField val root: Focusable)

// kind 14: the Cast route selection. The app's MediaRouter stub (gd3) knows no route, so nothing
// is ever selected; the status a selection would publish is the app's CastStatus.
class CastContext
class RouteList(@JvmField val routes: ArrayList<*>)
object MediaRouter {
    @JvmStatic fun checkThread() {
        gd3.b()
    }

    @JvmStatic fun globalRouter(): RouteList = RouteList(gd3.c().i)
}
class CastRoute(@JvmField val id: String?, @JvmField val device: String?) {
    fun select(user: Boolean): Unit = uncalled()
}
/** The new status's arguments: the device name and the defaults mask of CastStatus(name, mask). */
class RouteUpdate(@JvmField val deviceName: String, @JvmField val mask: Int)
/** The controller's status flow: update publishes the status of a route being selected. */
class StatusFlow(@JvmField val flow: cx5) {
    fun update(expected: Any?, status: RouteUpdate) {
        flow.o(expected, CastStatus(status.deviceName, status.mask))
    }
}

// kind 18
class FocusTarget(@JvmField val tracker: FocusTracker)
interface FocusTracker {
    fun record(id: Long?, reason: String)
}

// kind 21
class MeasureScope(@JvmField val coordinator: LayoutCoordinator) {
    @JvmField var activePass: LayoutPass? = null
    fun toPx(dp: Float): Float = uncalled()
    fun getLayoutDirection(): LayoutDirection = uncalled()
    fun drawContent(): Unit = uncalled()
}
class LayoutCoordinator(@JvmField val drawContext: PlaylistEntry) {
    fun getSize(): Long = uncalled()
}
class LayoutPass
class NodeState
interface RunBlock {
    fun run(scope: MeasureScope)
}

// kinds 22, 23 and 27
class LifecycleEvent
class ActivityContextHolder {
    fun lifecycle(): Lifecycle = uncalled()
}
class ResultReceiver
class EventReceiver
class ResultObserver(receiver: Any?, result: Ref.ObjectRef<*>, effect: Any?, kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event): Unit = uncalled()
}
class ObserverHandle(holder: ActivityContextHolder, observer: ResultObserver, result: Ref.ObjectRef<*>, kind: Byte)

// kind 24
class CoroutineOwner {
    @JvmField var cachedItems: List<*>? = null
}
class PlaylistHeader(@JvmField val items: List<*>, @JvmField val end: Any?, @JvmField val headers: Map<String, String>)
object ExpiryParser {
    /** A whole number: the header's epoch form. */
    @JvmField val PATTERN = CompiledRegex("^\\d+$")
}

// kind 26
class LookupHolder(@JvmField val index: Map<Any?, Any?>)
class SwissHashSet(@JvmField val slots: Array<Any?>, @JvmField val controlBytes: LongArray)
class CandidateItem

// kind 27
class NavigationEventHandler
class NavigationState {
    @JvmField var handler: NavigationEventHandler? = null
}
class ChannelCache {
    companion object {
        @JvmStatic fun register(dispatcher: ChannelCache, handler: NavigationEventHandler): Unit = uncalled()
    }
}
class NavigationRegistration(handler: NavigationEventHandler, state: NavigationState, kind: Byte)

// default
interface SizeState {
    fun get(): Any?
}
class PackedSize(@JvmField val packed: Long)
interface Listener {
    fun startPadding(direction: LayoutDirection): Float
    fun endPadding(direction: LayoutDirection): Float
}
interface SpaceDistributor {
    fun align(size: Int, space: Int, direction: LayoutDirection): Int
}
