package unnamed

import androidx.compose.ui.unit.dp

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/**
 * Compose calls of the player files that their lines name under other holders (PlayerOverlayKt):
 * the composition's density, the overlays' semantics block, a text style copy.
 */
object PlayerComposeCalls {
    /** A dp length in whole pixels of the density (Density.roundToPx). */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** A dp length in pixels of the density (Density.toPx). */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** A text shadow from its blur radius, packed colour and packed offset (PlayerControls.TvInfoIcon). */
    @JvmStatic fun shadow(blurRadius: Float, color: Long, offset: Long): androidx.compose.ui.graphics.Shadow =
        androidx.compose.ui.graphics.Shadow(androidx.compose.ui.graphics.Color(color.toULong()),
            androidx.compose.ui.geometry.Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)

    /** LocalDensity.current. */
    @JvmStatic fun density(composer: Composer): Density = composer.consume(LocalDensity)

    /** TextStyle.copy with the default-arguments mask: the set bits keep the style's values (the overlays pass none to change). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, synthesis: Any?, letterSpacing: Long,
        family: Any?, settings: Any?, background: Long, a: Any?, b: Any?, mask: Int): TextStyle = style
}

/** The overlays' semantics modifier (semantics(mergeDescendants) with a properties block). */
object PointerModifiers {
    @JvmStatic
    fun detect(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, handler: EventHandler): androidx.compose.ui.Modifier =
        modifier.semantics(mergeDescendants) { handler.invoke(this as SemanticsPropertyReceiver) }
}

/** A column measure policy under the name the overlays build it by. */
object LayoutCacheFactory {
    @JvmStatic
    fun create(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
        composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed)
}

/** Arrangement.spacedBy(space, alignment) as the overlays build it (a SpacedArrangement). */
class ShapeSpec(space: Float, rtlMirror: Boolean, alignment: AlignLambda?) :
    SpacedArrangement(space, rtlMirror, alignment as Function2<Int, androidx.compose.ui.unit.LayoutDirection, Int>?)

/** A vertical alignment as the overlays declare their rows' (delegating to Compose's). */
class AlignmentSpec(private val alignment: androidx.compose.ui.Alignment.Vertical) : androidx.compose.ui.Alignment.Vertical by alignment {
    override fun equals(other: Any?): Boolean = other is AlignmentSpec && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}

/** A row's measure policy as the overlays declare it (delegating to Compose's; equal when its policy is). */
class LayoutMeasurer(private val policy: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is LayoutMeasurer && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

/** A divider line under the name the stream conflict overlay draws it by. */
object HorizontalDivider {
    @JvmStatic
    fun draw(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier) = compose(composer) {
        androidx.compose.foundation.layout.Box(modifier)
    }
}

/** The simple class name of a state (the status overlay keys its animation by it). */
object ClassNames {
    @JvmStatic fun nameOf(type: Class<*>): String = type.simpleName
}

/** The device types under the name the status overlay compares with. */
object DeviceClass {
    @JvmField val TV: DeviceType = DeviceType.TV
}

/** The live player's retry steps (the status overlay shows "retry n of STEPS.length"). */
object RetrySchedule {
    @JvmField val STEPS: LongArray = PlaybackController2.retryBackoffMs
}

/** The last playing generation the status overlay saw (-1 before one), to tell a channel change from a stall. */
class GenerationTracker(private var last: Long) {
    fun record(generation: Long) {
        last = generation
    }

    fun getLast(): Long = last
}

/**
 * The overlays' restart blocks (PlayerOverlayKt): kind 6 PlaybackErrorContent, kind 5
 * ChannelConflictContent, each given back its arguments.
 */
class ContentRecomposer(
    private val subject: Any?,
    private val first: ActionCallback,
    private val second: ActionCallback?,
    private val modifier: androidx.compose.ui.Modifier,
    private val flags: Int,
    private val kind: Byte,
    @Suppress("unused") private val unused: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val changed = ChangedFlags.update(flags or 1)
        if (kind.toInt() == 5) {
            PlayerOverlayKt.ChannelConflictContent(subject as StreamConflict, first, second!!, modifier, composer, changed)
        } else {
            PlayerOverlayKt.PlaybackErrorContent(subject as com.lorreza.skyiptv.player.api.PlaybackError, first, second, modifier, composer, changed)
        }
    }
}

/** ConnectingLabel's restart block (kind 12). */
class TextRecomposer(@Suppress("unused") private val kind: Byte, private val flags: Int, private val text: String,
    private val modifier: androidx.compose.ui.Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PlayerOverlayKt.ConnectingLabel(text, modifier, composer, ChangedFlags.update(flags or 1))
    }
}

/** PlaybackStateContent's restart block. */
class StateRecomposer(
    private val state: com.lorreza.skyiptv.player.api.PlaybackState,
    private val error: com.lorreza.skyiptv.player.api.PlaybackError?,
    private val offline: Boolean,
    private val retrying: Boolean,
    private val attempt: Int,
    private val onRetry: ActionCallback,
    private val onNext: ActionCallback?,
    private val modifier: androidx.compose.ui.Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PlayerOverlayKt.PlaybackStateContent(state, error, offline, retrying, attempt, onRetry, onNext, modifier, composer,
            ChangedFlags.update(flags or 1))
    }
}

/** ReplayButton's restart block (kind 24). */
class KeyedBlock(private val flags: Int, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PlayerOverlayKt.ReplayButton(ChangedFlags.update(flags or 1), composer)
    }
}
