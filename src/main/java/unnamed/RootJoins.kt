package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb

// The root part's joins: holders under the names MainActivity's closure (ScreenContentLambda2,
// StateAction and the merged holders of the root part) calls, each handing on to the real
// Compose call (see ComposeCalls.kt).

/** The layout node's setters under the names ScreenContentLambda2 uses. */
object NodeKeys {
    @JvmField val SET_MEASURE_POLICY: ComposeNodeSetter = ComposeNodeSetter.MEASURE_POLICY
    @JvmField val SET_LOCAL_MAP: ComposeNodeSetter = ComposeNodeSetter.LOCALS
    @JvmField val SET_HASH: ComposeNodeSetter = ComposeNodeSetter.KEY_HASH
    @JvmField val SET_MODIFIER: ComposeNodeSetter = ComposeNodeSetter.MODIFIER
}

/** The app's icon button (ButtonComposables.IconButton) under the name ScreenContentLambda2 calls. */
object IconsKt {
    @JvmStatic fun Icon(icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long, composer: Composer, changed: Int, mask: Int): Unit =
        ButtonComposables.IconButton(icon, description, onClick, modifier, tint, container, composer, changed, mask)
}

/** Modifier.semantics(mergeDescendants) { properties } under the name ScreenContentLambda2 calls. */
object Focus {
    @JvmStatic fun focusable(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = semanticsOf(modifier, mergeDescendants, properties)
}

/**
 * TextStyle(color, fontSize, fontWeight, ..., letterSpacing, ...) in the trimmed form the
 * screensaver's badge (ScreenContentLambda case 12) builds: the arguments whose bit in mask is
 * clear are given (bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing).
 */
object TypeStyle {
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, letterSpacing: Long,
        fontFamily: Any?, fontFeatureSettings: String?, baselineShift: Int, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return androidx.compose.ui.text.TextStyle(
            color = if (given(0)) color(color) else androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = if (given(1)) textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
        )
    }
}

/** A colour from its ARGB value, packed (ScreenContentLambda's gold rating and card backgrounds). */
object ArgbColors {
    @JvmStatic fun fromArgb(argb: Long): Long = argbOf(argb)
}

/**
 * The custom DNS field's change (ScreenContentLambda case 13, kind 3): the typed address goes to
 * the value, and a new value clears the invalid flag until the next check.
 */
class DnsFieldChange(
    private val value: androidx.compose.runtime.MutableState<Any?>,
    private val invalid: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Byte,
) : Action1, ValueCallback {
    override fun invoke(text: Any?): Any {
        value.value = text
        invalid.value = false
        return Unit
    }

    override fun label(): String = "dns"

    override fun consume(value: CallbackValue?) {
        invoke(value)
    }
}

/** A float as Compose's geometry classes print it: rounded to one decimal (Rect2.toString). */
object NumberText {
    @JvmStatic
    fun formatFloat(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        val rounded = Math.round(value * 10.0) / 10.0
        return if (rounded == Math.floor(rounded)) rounded.toLong().toString() + ".0" else rounded.toString()
    }
}

/**
 * The speed test's verdict (RiskScorer.findTier, SpeedTestComponents' verdict text): the stream
 * quality a measured download speed is good for, from the lowest. threshold is the quality's usual
 * bit rate in Mbps; a tier is reached at 1.5 times it.
 */
enum class Tier(@JvmField val threshold: Double) {
    SD(3.0),
    HD(5.0),
    FHD(10.0),
    UHD(25.0);

    companion object {
        /** The tiers in order, as RiskScorer walks them from the highest. */
        @JvmField val tiers: zj1 = zj1(entries)
    }
}

/** An enum's entries as the list RiskScorer walks (kotlin's EnumEntries); b is its size. */
class zj1(private val items: List<Tier>) : List<Tier> by items {
    fun b(): Int = items.size
}

/** A list iterator starting at index (kotlin's AbstractList list iterator), as RiskScorer makes it. */
class v0(list: List<*>, index: Int) : ListIterator<Any?> by list.listIterator(index)

/** The base of ScopedStateHolder: a view model (its state runs in the view model's scope). */
open class ScopedBase : androidx.lifecycle.ViewModel()

/** A value handed to ScopedStateHolder: the flow it combines with the archives. */
class ValueBox(@JvmField val value: Any?)

/** SharingStarted.WhileSubscribed(stopTimeout, replayExpiration) under the name ScopedStateHolder makes. */
class TimeoutPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    kotlinx.coroutines.flow.SharingStarted by kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

/**
 * Suspend lambdas merged into one class; kind 1 (ScopedStateHolder) combines the archives with the
 * other flow's value into a pair (FlowProducer kind 0's transform).
 */
class Ops(arity: Int, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    kotlin.jvm.functions.Function3<Any?, Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = when (kind.toInt()) {
        1 -> kotlin.Pair(first, second)
        else -> throw AssertionError(kind)
    }
}

/**
 * The trailer page's time report, run on the main thread (ComposeLambda kind 21, which the
 * trailer's web view bridge calls with the current time and the duration in seconds): it stores
 * them in the trailer screen's two float states.
 */
class DragRunnable(
    private val current: Float,
    private val duration: Float,
    private val currentState: androidx.compose.runtime.MutableFloatState,
    private val durationState: androidx.compose.runtime.MutableFloatState,
) : Runnable {
    override fun run() {
        currentState.floatValue = current
        durationState.floatValue = duration
    }
}

/**
 * The settings' undo bar (LambdaContent kind 22, in the state sheet): kind 6 is its Undo button's
 * key handler, kind 1 its click. The button undoes through the sheet's callback, and a key-down of
 * Back or Escape on it does the same and is consumed; other keys pass on.
 */
class UndoKeyHandler(private val holder: StateHolder, private val onUndo: ActionCallback, private val kind: Byte) : ProgressListener {
    override fun invoke(event: Any?): Any {
        val key = (event as? androidx.compose.ui.input.key.KeyEvent)?.nativeKeyEvent ?: return false
        if (key.action != android.view.KeyEvent.ACTION_DOWN) return false
        if (key.keyCode != android.view.KeyEvent.KEYCODE_BACK && key.keyCode != android.view.KeyEvent.KEYCODE_ESCAPE) return false
        onUndo.invoke()
        return true
    }
}

/** The undo bar's Undo click (kind 1): the sheet's undo callback. */
class UndoAction(private val holder: StateHolder, private val onUndo: ActionCallback, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        onUndo.invoke()
        return Unit
    }
}

/**
 * The player's record dialog failure message (LambdaContent kind 18, kind 0 here): the recording
 * job (CoroutineTask state 4) runs it when the recording cannot start; it shows the text as a toast.
 */
class ContextUrlAction(private val context: android.content.Context, private val text: String, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/**
 * An unchecked cast: a composable lambda (ComposableLambdaImpl, arity 2 as Kotlin reads it) passes
 * where a checked cast to a function type of another arity would throw.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/**
 * LazyGridScope.item(key, full line, contentType) { content } under the name ActionBlock's home
 * tile grid calls (defaults bit 1: no content type): a tile.
 */
object ListBuilder {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addItem(grid: androidx.compose.foundation.lazy.grid.LazyGridScope, key: Any?, contentType: Any?, content: Function3<*, *, *, *>, mask: Int) =
        grid.item(key, null, if (mask and 2 != 0) null else contentType, unchecked<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit>(content))
}

/** A header of the home tile grid: an item spanning the full line. */
object ListSections {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addHeader(grid: androidx.compose.foundation.lazy.grid.LazyGridScope, key: Any?, content: Function3<*, *, *, *>) =
        grid.item(key, { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }, null,
            unchecked<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit>(content))
}

/** LazyGridScope.items(count, key, contentType) { index -> content } under the name ActionBlock's grids call. */
object GridBuilder {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addItems(grid: androidx.compose.foundation.lazy.grid.LazyGridScope, count: Int, key: Function1<*, *>?, content: Function4<*, *, *, *, *>, mask: Int) =
        grid.items(count, key?.let { unchecked<(Int) -> Any>(it) }, itemContent = unchecked<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>(content))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addItems(grid: androidx.compose.foundation.lazy.grid.LazyGridScope, count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, content: Function4<*, *, *, *, *>) =
        grid.items(count, key?.let { unchecked<(Int) -> Any>(it) }, contentType = unchecked<(Int) -> Any?>(contentType),
            itemContent = unchecked<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>(content))
}

/** The key of the list item at an index: keyFactory of the item (kind 13, the home list's groups). */
class IndexedKeyProvider(private val keyFactory: Function1<*, *>, private val items: List<*>, private val kind: Byte) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (keyFactory as Function1<Any?, Any>).invoke(items[index])
}

/** The content type of the list item at an index (kind 9): none, as LazyListScope.items' default. */
class ContentTypeProvider(private val items: List<*>, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The key of a home group (kind 4): "group:" and the category's id. */
class GroupKeyFactory(private val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = "group:" + (item as CategoryItem).id
}


/** An IntOffset (boxed, as a Modifier.offset lambda returns it) of x and y pixels. */
object OffsetValues {
    @JvmStatic fun box(x: Int, y: Int): Any = androidx.compose.ui.unit.IntOffset(x, y)
}

/**
 * A loaded logo of the artwork chip (ColorPaletteKt.ArtistChip keeps it once the image request
 * succeeds, ComposeBlockLambda kind 0): its bitmap. check answers whether the logo reads badly on
 * the chip's colour (packed): the first commit's ContrastChecker, which keeps the answer per
 * address (PlaylistStatusUpdater runs it off the main thread).
 */
class ImageData(@JvmField val bitmap: android.graphics.Bitmap) : CheckTarget {
    override fun check(url: String, color: Long): Boolean =
        ContrastChecker.isLowContrast(url, bitmap, androidx.compose.ui.graphics.Color(color.toULong()).toArgb())
}
