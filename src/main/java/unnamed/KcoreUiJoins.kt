@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST",
)
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.TextLayout
import kotlinx.coroutines.delay
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext

// Joins of ComposeUiKt (kcore): its renamed library types' members under the names it uses, the
// theme's fields under its names, and holders of its calls (each handing on to the library or to the
// app's own composables).

// ---- animation-core (ComposeUiKt's copy of SuspendAnimation's animate functions) ----

/** A Float animation and its state and frame scope, as ComposeUiKt's animate functions take them. */
typealias AnimationRunnerFloat = Animation<Float, AnimationVector1D>
typealias AnimationStateFloat = AnimationState<Float, AnimationVector1D>
typealias AnimationFrameScopeFloat = AnimationScope<Float, AnimationVector1D>
typealias AnimationSpecFloat = AnimationSpec<Float>
typealias SpringSpecFloat = androidx.compose.animation.core.SpringSpec<Float>

/** TargetBasedAnimation(spec, converter, initial, target, initial velocity) of Floats. */
fun targetAnimationOf(spec: AnimationSpec<Float>?, converter: TwoWayConverter<Float, AnimationVector1D>, initialValue: Any?,
    targetValue: Any?, initialVelocity: AnimationVector?): androidx.compose.animation.core.TargetBasedAnimation<Float, AnimationVector1D> =
    androidx.compose.animation.core.TargetBasedAnimation(spec ?: spring(), converter, (initialValue as Float?) ?: 0f, (targetValue as Float?) ?: 0f,
        initialVelocity as AnimationVector1D?)

/** AnimationState(converter, value, velocity) in its default-arguments form (the times and running flag defaulted). */
fun animationStateOf(converter: TwoWayConverter<Float, AnimationVector1D>, value: Float?, velocity: AnimationVector?, mask: Int): AnimationStateFloat =
    AnimationState(converter, value ?: 0f, velocity as AnimationVector1D?)

/** An animation's frame scope (running, with the cancel callback). */
fun animationScopeOf(
    initialValue: Any?, converter: TwoWayConverter<Float, AnimationVector1D>, initialVelocity: AnimationVector, lastFrameTimeNanos: Long,
    targetValue: Any?, startTimeNanos: Long, onCancel: () -> Unit,
): AnimationScope<Float, AnimationVector1D> =
    AnimationScope(initialValue as Float, converter, initialVelocity as AnimationVector1D, lastFrameTimeNanos, targetValue as Float,
        startTimeNanos, true, onCancel)

fun Animation<Float, AnimationVector1D>.valueFromNanos(playTimeNanos: Long): Float = getValueFromNanos(playTimeNanos)
fun Animation<Float, AnimationVector1D>.velocityFromNanos(playTimeNanos: Long): AnimationVector1D = getVelocityVectorFromNanos(playTimeNanos)
fun Animation<*, *>.isInfinite(): Boolean = isInfinite
fun Animation<Float, AnimationVector1D>.typeConverter(): TwoWayConverter<Float, AnimationVector1D> = typeConverter
fun Animation<Float, AnimationVector1D>.targetValue(): Float = targetValue
fun Animation<*, *>.durationNanos(): Long = durationNanos

/** The running flag and value of a frame scope or state as mutable values (their setters are the library's). */
val AnimationScope<Float, AnimationVector1D>.runningState: MutableState<Any?> get() = StateAdapter({ isRunning }, { isRunning = it as Boolean })
val AnimationScope<Float, AnimationVector1D>.valueState: MutableState<Any?> get() = StateAdapter({ value }, { value = it as Float })
val AnimationState<Float, AnimationVector1D>.valueState: MutableState<Any?> get() = StateAdapter({ value }, { value = it as Float })
val AnimationState<Float, AnimationVector1D>.converter: TwoWayConverter<Float, AnimationVector1D> get() = typeConverter

/** A state's value read and written through a getter and a setter. */
class StateAdapter(private val read: () -> Any?, private val write: (Any?) -> Unit) : MutableState<Any?> {
    override var value: Any?
        get() = read()
        set(v) = write(v)

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

fun AnimationVector.size(): Int = size

/** The frame clock of a context and the default spring. */
object AnimationHelpers {
    @JvmStatic fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
    @JvmStatic fun defaultSpring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpec<Float> = spring()
}

/** The infinite-animation policy's context key. */
object InfinitePolicy {
    @JvmField val key: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}

/** animation-core's failed checks. */
object AnimationErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// ---- compose-ui text (ComposeUiKt's copy of TextLayout's range-for-rect search) ----

fun TextLayout.lineEnd(line: Int): Int = getLineEnd(line)
val androidx.compose.ui.text.android.LayoutHelper.layout: android.text.Layout get() = TextLayoutCalls.layout(this)
fun androidx.compose.ui.text.android.LayoutHelper.paragraphForOffset(offset: Int, upstream: Boolean): Int = TextLayoutCalls.paragraphForOffset(this, offset, upstream)
fun androidx.compose.ui.text.android.LayoutHelper.paragraphStart(paragraph: Int): Int = TextLayoutCalls.paragraphStart(this, paragraph)
fun androidx.compose.ui.text.android.LayoutHelper.paragraphBidi(paragraph: Int): java.text.Bidi? = TextLayoutCalls.paragraphBidi(this, paragraph)

/** A rect test of the range-for-rect search: (segment rect, area rect) to whether the segment counts. */
typealias RectMatcher = Function2<Any?, Any?, Any?>

/** compose-ui text's failed requirements. */
object TextErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

// ---- kotlinx.serialization (ComposeUiKt's descriptor hash and text) ----

fun kotlinx.serialization.descriptors.SerialDescriptor.serialName(): String = serialName
fun kotlinx.serialization.descriptors.SerialDescriptor.elementsCount(): Int = elementsCount
fun kotlinx.serialization.descriptors.SerialDescriptor.elementDescriptor(index: Int): kotlinx.serialization.descriptors.SerialDescriptor = getElementDescriptor(index)
fun kotlinx.serialization.descriptors.SerialDescriptor.kind(): kotlinx.serialization.descriptors.SerialKind = kind

/** Element names of a descriptor (merged set of Function1 lambdas). Case 24: "name: serialName" of the element at an index. */
class ElementNameLambda(@JvmField val descriptor: kotlinx.serialization.descriptors.SerialDescriptor, mode: Byte) : (Int) -> CharSequence {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(index: Int): CharSequence = when (mode) {
        24 -> descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        else -> throw IllegalStateException("mode $mode")
    }
}

// ---- okio and Guava ----

/** okio's index failures (the UTF-8 length of a string). */
object IndexErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun failWithLength(length: Int, builder: StringBuilder): Nothing = throw IllegalArgumentException(builder.append(length).toString())
}

/** Guava's lenient format and the app's surface (a card with a click, a long click, colours and an alignment). */
object UiSupport {
    @JvmStatic fun lenientFormat(template: String, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    /**
     * A clickable surface: shape and colours (container, border, content), a border when its width
     * is set, the content aligned in it (top start without an alignment); elevation (none when
     * noElevation) lifts it. The mask marks the omitted arguments as fe4's.
     */
    @JvmStatic fun surface(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, selected: Boolean, shape: Shape,
        containerColor: Long, borderColor: Long, border: androidx.compose.foundation.BorderStroke?, contentColor: Long,
        borderWidth: Int, alignment: Alignment?, elevation: Float?, noElevation: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val inner: @Composable () -> Unit = {
            Box(contentAlignment = alignment ?: Alignment.TopStart) {
                (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        val elevated = if (!noElevation && elevation != null && elevation > 0f) {
            RuntimeHelpers.shadow(modifier, elevation, shape, 0L, 0L, 24)
        } else {
            modifier
        }
        val edge = if (borderColor != 0L) androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(1f), color(borderColor)) else border
        fe4.b(onClick, elevated, onLongClick, selected, shape, containerColor, containerColor, edge, contentColor,
            if (borderWidth != 0) borderWidth else 2, null, 1.0f, false, inner as Function2<*, *, *>, composer, 0, 0,
            if (contentColor == 0L) 256 else 0)
    }
}

/** The content scales the cards fall back to: standard is Crop (a poster fills its frame). */
object ContentScales {
    @JvmField val standard: ContentScale = ContentScale.Crop

    /** player: PlayerComposables' channel logo (fit inside its box). */
    @JvmField val IMAGE_SCALE: ContentScale = ContentScale.Fit
}

/** The shapes ComposeUiKt fills with: rectangle. */
object ShapeConstants {
    @JvmField val rectangle: Shape = RectangleShape

    /** player: PlayerControls' record dot background (its clip makes it round). */
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** Composer.Empty, the value of a slot not yet remembered. */
object ComposerSentinels {
    @JvmField val empty: Any = Composer.Empty
}

/** Colours from packed ARGB values. */
object ColorMath {
    @JvmStatic fun fromArgb(argb: Long): Long = argbOf(argb)
}

/** The player's replay card colours: the card's fill. */
object Palette {
    @JvmField val cardBackground: Long = argbOf(0xCC101418L)
}

/** A box with content (Box(modifier, alignment) { content }), in its compiled call form. */
object Containers {
    @JvmStatic fun box(modifier: Modifier?, alignment: Alignment?, content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        compose(composer) {
            Box(modifier ?: Modifier, contentAlignment = alignment ?: Alignment.TopStart) {
                (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}

/** Layout failures (a weight must be positive). */
object LayoutErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/**
 * Counters the cards key their remembered text state on: refreshCounter moves when the catalogue
 * refreshes (a new title or alternate may then be shown).
 */
object GlobalCounters {
    @JvmField val refreshCounter: RefreshCounter = RefreshCounter()
}

/** A counter state. */
class RefreshCounter {
    private val state = androidx.compose.runtime.mutableIntStateOf(0)

    fun currentInt(): Int = state.intValue

    fun increment() {
        state.intValue += 1
    }
}

/** A semantics node's configuration and the property ComposeUiKt.hasAttribute looks for (a pane title). */
fun SemanticsNode.config(): SemanticsConfiguration = config
val SemanticsConfiguration.entries: androidx.collection.ScatterMap<SemanticsPropertyKey<*>, Any?> get() = props

object NodeProperties {
    @JvmField val attribute: SemanticsPropertyKey<String> = SemanticsProperties.PaneTitle
}

// ---- the theme under ComposeUiKt's names ----

val SkyColors.onPrimary: Long get() = onAccent
val SkyColors.skeleton: Long get() = surfaceRaised
val SkyTypography.caption: TextStyle get() = label
fun SkyTypography.titleStyle(): TextStyle = title
fun SkyTypography.smallStyle(): TextStyle = labelRegular()

/** The current time, read again each minute (the player's cards). */
@Composable
fun rememberCurrentTimeMillis(): Long {
    val now by produceState(System.currentTimeMillis()) {
        while (true) {
            delay(60_000L - System.currentTimeMillis() % 60_000L)
            value = System.currentTimeMillis()
        }
    }
    return now
}

/** A packed colour as ComposeUiKt boxes it (value: the packed colour), with the constants and alpha copies it reads. */
class PackedColor(@JvmField val value: Long) {
    companion object {
        @JvmField val white: Long = argbOf(0xFFFFFFFFL)
        @JvmField val black: Long = argbOf(0xFF000000L)
        @JvmField val transparent: Long = argbOf(0x00000000L)

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = unnamed.withAlpha(alpha, color)
    }
}

/** Brushes over boxed colours: a vertical gradient. */
object GradientBrushes {
    @JvmStatic fun verticalGradient(colors: List<*>): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { color((it as PackedColor).value) })
}

/** A pair of any two values. */
typealias AnyPair = kotlin.Pair<Any?, Any?>

/** Composer.defaultsInvalid in the call form ComposeUiKt uses. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** A zero vector of an animation vector's size (AnimationVector.newInstance). */
fun AnimationVector.newInstance(): AnimationVector = when (this) {
    is AnimationVector1D -> AnimationVector1D(0f)
    is androidx.compose.animation.core.AnimationVector2D -> androidx.compose.animation.core.AnimationVector2D(0f, 0f)
    is androidx.compose.animation.core.AnimationVector3D -> androidx.compose.animation.core.AnimationVector3D(0f, 0f, 0f)
    else -> androidx.compose.animation.core.AnimationVector4D(0f, 0f, 0f, 0f)
}

/**
 * The replay seek bar of ComposeUiKt.PlayerControls: the position along the programme's duration
 * (focusable; left and right step 10 seconds through onSeekBy, a tap seeks through onSeekTo) with
 * the current and end times under it.
 */
object SeekBars {
    @JvmStatic
    fun seekBar(
        position: Long, duration: Long?, onSeekBy: (Long) -> Unit, onSeekTo: (Long) -> Unit, enabled: Boolean,
        labels: kotlin.Pair<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        var focused by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val total = duration ?: 0L
        val fraction = if (total > 0L) (position.toFloat() / total).coerceIn(0f, 1f) else 0f
        // The tap detector lives across recompositions: it reads the latest flag and handler.
        val tapEnabled by androidx.compose.runtime.rememberUpdatedState(enabled)
        val tapSeekTo by androidx.compose.runtime.rememberUpdatedState(onSeekTo)
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
            androidx.compose.foundation.layout.Box(
                Modifier.fillMaxWidth().height(if (focused) 8.dp else 4.dp)
                    .background(color(withAlpha(0.3f, colors.textPrimary)), androidx.compose.foundation.shape.CircleShape)
                    .onFocusChanged { focused = it.isFocused }
                    .onKeyEvent { event ->
                        if (!enabled || event.type != androidx.compose.ui.input.key.KeyEventType.KeyDown) return@onKeyEvent false
                        when (event.key) {
                            androidx.compose.ui.input.key.Key.DirectionLeft -> { onSeekBy(-10_000L); true }
                            androidx.compose.ui.input.key.Key.DirectionRight -> { onSeekBy(10_000L); true }
                            else -> false
                        }
                    }
                    .pointerInput(total) {
                        detectTapGestures { offset -> if (tapEnabled && total > 0L) tapSeekTo((total * (offset.x / size.width)).toLong()) }
                    }
                    .focusable(enabled),
            ) {
                androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth(fraction).fillMaxHeight()
                    .background(color(colors.accent), androidx.compose.foundation.shape.CircleShape))
            }
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween) {
                androidx.compose.material3.Text(labels.first.toString(), style = typography.label, color = color(colors.textSecondary))
                androidx.compose.material3.Text(labels.second.toString(), style = typography.label, color = color(colors.textSecondary))
            }
        }
    }
}

/** A reference to any value (kotlin's Ref.ObjectRef), as ComposeUiKt.animate keeps its late frame scope. */
typealias AnyObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
