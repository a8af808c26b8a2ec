package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// The guide timeline's (ProgrammeTimeline) own names: its view of the composer, its typed locals,
// its styles, shapes and colours, and its pointer handlers and offsets.

/** A content lambda with one argument: (argument, Composer, changed flags). */
interface Lambda3 : Function3<Any?, Any?, Any?, Any?>

/** Kotlin's Unit under the name the timeline returns it by. */
object VoidResult {
    @JvmField val instance: Unit = Unit
}

/**
 * The composer as the guide timeline calls it: Composer's calls under the timeline's names
 * (changedObject, readLocal, endGroup(node)…) and the locals it reads, typed.
 */
class ComposeContext(@JvmField val composer: Composer) {
    fun changedObject(value: Any?): Boolean = composer.changed(value)
    fun changedLong(value: Long): Boolean = composer.changed(value)
    fun changedFloat(value: Float): Boolean = composer.changed(value)
    /** Whether the group runs: parametersChanged, or bit 0 of mask forcing it. */
    fun shouldExecute(mask: Int, parametersChanged: Boolean): Boolean = composer.shouldExecute(parametersChanged, mask)
    fun skipToGroupEnd() = composer.skipToGroupEnd()
    fun <T> readLocal(local: CompositionLocal<T>): T = composer.consume(local)
    fun readLocal(local: TypeScaleLocal): TypeScale = TypeScale(composer.consume(ThemeLocals.typography))
    fun readLocal(local: DensityLocal): DensityScale = DensityScale(composer.consume(androidx.compose.ui.platform.LocalDensity))
    fun compositeKeyHash(): Long = composer.compoundKeyHash.toLong()
    fun currentLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun inserting(): Boolean = composer.inserting
    fun startReusableNode() = composer.startReusableNode()
    fun createNode(factory: Function0<*>) = composer.createNode(factory)
    fun useNode() = composer.useNode()
    fun rememberedValue(): Any? = composer.rememberedValue()
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)
    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)
    /** Ends a node (true) or a replace group (false). */
    fun endGroup(node: Boolean) = if (node) composer.endNode() else composer.endReplaceGroup()
}

/** The marker of the text styles' local (the app typography). */
object TypeScaleLocal

/** The marker of the density local. */
object DensityLocal

/** The app typography as the timeline reads it. */
object TypeScales {
    @JvmField val localTypeScale: TypeScaleLocal = TypeScaleLocal
}

/** The app typography's styles under the timeline's names. */
class TypeScale(private val typography: SkyTypography) {
    @JvmField val bodyStyle: TextStyling = TextStyling(typography.body)
    fun labelStyle(): TextStyling = TextStyling(typography.label)
}

/** A text style as the timeline passes it to Texts.text. */
class TextStyling(@JvmField val style: TextStyle)

/** The screen density's conversions (dp and px). */
class DensityScale(private val density: Density) {
    fun dpToPx(dp: Float): Float = with(density) { dp.dp.toPx() }
    fun pxToDp(px: Float): Float = with(density) { px.toDp().value }
}

/** The timeline's constraints: its maximum width in px. */
object ConstraintUtils {
    @JvmStatic fun maxWidth(scope: ConstraintsScope): Float = scope.constraints.maxWidth.toFloat()
}

/** Colours made from ARGB longs. */
object ColorMaker {
    @JvmStatic fun fromArgb(argb: Long): Long = packed(androidx.compose.ui.graphics.Color(argb.toInt()))
}

/** Rounded shapes by corner radius in dp. */
object Corners {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** Float range clamps. */
object Ranges {
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** Box's align under the name the timeline uses. */
class BoxAligner private constructor() {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeImpl.INSTANCE) { modifier.align(alignment) }

    companion object {
        @JvmField val instance = BoxAligner()
    }
}

/** The timeline's padding and border modifiers (dp). */
object ModifierKit {
    @JvmStatic fun paddingSymmetric(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun paddingDefault(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier = paddingOf(m, start, top, end, bottom)
    @JvmStatic fun border(m: Modifier?, width: Float, color: Long, shape: Shape): Modifier = borderOf(m, width, color, shape)
}

/** A half-hour label's offset: its tick's x in px from the window start. */
class TickOffset(private val millisPerPx: Float, private val tick: Long, private val start: Long) : Lambda1 {
    override fun invoke(p1: Any?): Any = IntOffset(((tick - start) / millisPerPx).roundToInt(), 0)
}

/**
 * The programme area's tap (kind 1): the time between the tap and the area's centre, in ms,
 * goes to the callback (the guide moves the viewed time by it).
 */
class TapHandler(private val callback: State<*>, private val scale: State<*>, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            val millisPerPx = (scale.value as Number).toFloat()
            val delta = ((offset.x - size.width / 2f) * millisPerPx).toLong()
            (callback.value as? Function1<Any?, Any?>)?.invoke(delta)
        }
    }
}

/**
 * The programme area's horizontal drag: a drag of more than 48 dp steps to the next programme
 * (dragged left) or the previous one (dragged right); the callback gets the direction.
 */
class DragHandler(private val callback: State<*>, private val start: State<*>, private val scale: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var dragged = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = {
                if (kotlin.math.abs(dragged) > 48.dp.toPx()) {
                    (callback.value as? Function1<Any?, Any?>)?.invoke(dragged < 0f)
                }
                dragged = 0f
            },
        ) { _, amount -> dragged += amount }
    }
}
