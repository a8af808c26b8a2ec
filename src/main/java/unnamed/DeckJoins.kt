package unnamed

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.Job
import java.util.Locale
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay

// Joins of the deck part (player deck, subtitle timing, deck history) under the names their files use.

/** Holds the request being served: progressListener1 sets it while the request's completion runs, then clears it. */
class ActiveRequestHolder {
    val activeRequest: MutableState<ActiveRequest?> = mutableStateOf(null)
}

/** A request served until its completion job ends (ProgressListener's request; PendingRequest names the text field's selection manager). */
class ActiveRequest(val completion: Job = Job())

/** Dp comparison of two plain dp values (Dp.compareTo). */
object DpComparison {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}

/** A Shape under the name SubtitleTimingPanel declares its outline with. */
interface OutlineShape : Shape

/** RectangleShape as an OutlineShape. */
object RectangleOutline : OutlineShape, Shape by RectangleShape

/** Row's measure policy under the name SubtitleTimingPanel calls it by (see LayoutPolicies). */
object CompositeIcons {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}

/** The spaced arrangements' merged alignment lambdas under another name: kind 24 is Alignment.Start (see AlignLambda). */
class CaseLambda(kind: Byte) : AlignLambda(kind)

/** The player panels' text button (the app's button, see Buttons). */
object PlayerButton {
    @JvmStatic fun button(label: String, onClick: Function0<*>, modifier: Modifier?, style: ButtonStyle?, icon: Int?, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int, mask: Int): Unit =
        Buttons.button(label, onClick, modifier, style, icon, enabled, selected, composer, changed, mask)
}

/** The subtitle timing panel's step buttons and offset text. */
object TimingControls {
    /** One step of the subtitle offset, in milliseconds. */
    const val STEP_MS = 100

    /** A step button showing its sign, with the spoken label as its description. */
    @JvmStatic fun stepButton(sign: String, label: String, onClick: ActionCallback, composer: Composer, changed: Int) {
        Buttons.button(sign, onClick, Modifier.semantics { contentDescription = label }, ButtonStyle.SECONDARY, null, true, false, composer, changed, 0)
    }

    /** Milliseconds as seconds with one decimal, in the default locale (the panel's zero text has the same form). */
    @JvmStatic fun formatSeconds(ms: Int): String = String.format(Locale.getDefault(), "%.1f", ms / 1000f)
}

// PlayerDeckScreenKt's names: the deck lists the player's live channels (Channel2) by group.

typealias Channel = Channel2

/** A channel group's key: the channel filter that lists its channels (all, favourites or a category). */
typealias GroupKey = ChannelFilter

/** The deck's two views: the group list or the channels of one group. */
enum class DeckMode { GROUPS, CHANNELS }

/** A group of the deck: its key and name, whether it is locked, and its channel count when known. */
open class DeckGroup(val key: GroupKey, val name: String, val isLocked: Boolean, val channelCount: Int?)

/** The channels of the shown group, paged: read by index (get loads the page around it). */
typealias ChannelItems = LazyPagingItems<Channel>

/** One guide entry: its title and start and end times in epoch milliseconds. */
class Programme(@JvmField val title: String, @JvmField val start: Long, @JvmField val end: Long) {
    fun isAiring(now: Long): Boolean = now in start until end

    /** The end under the name the record dialog reads it by. */
    @JvmField val endTime: Long = end

    /** isAiring under the name the player screen calls it by. */
    fun isAiringAt(now: Long): Boolean = isAiring(now)

    /** The share of the entry already aired, 0 to 1. */
    fun progress(now: Long): Float = if (end <= start) 0f else ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f)

    // home: the player guide's names (PlayerGuideKt, ProgrammeTimeline).
    /** The start and end under the names the guide reads them by. */
    @JvmField val startMs: Long = start
    @JvmField val endMs: Long = end
    /** The guide's details, when the EPG entry has them (set by whoever builds the entry). */
    @JvmField var subtitle: String? = null
    @JvmField var extraInfo: String? = null
    @JvmField var description: String? = null
    /** The start under the timeline's name, the entry's id (its start: one channel's entries start apart) and isAiring. */
    @JvmField val startTime: Long = start
    @JvmField val id: Long = start
    fun isLiveAt(now: Long): Boolean = isAiring(now)
}

/** A channel's current and following guide entries. */
class NowNext(val now: Programme?, val next: Programme?)

val Channel2.isLocked: Boolean get() = locked

/** How a channel's logo is scaled in its box. */
val Channel2.logoStyle: ContentScale get() = ContentScale.Fit

/** The deck's colours, from the app theme's palette. */
class AppColors(val accent: Color)

/** The deck's text styles, from the app theme's four base styles. */
class AppTypography(
    val heading: TextStyle,
    val title: TextStyle,
    val body: TextStyle,
    val numeral: TextStyle,
    val overline: TextStyle,
    val small: TextStyle,
)

object LocalAppColors {
    val current: AppColors
        @Composable @ReadOnlyComposable get() = AppColors(color(ThemeLocals.colors.current.accent))
}

object LocalAppTypography {
    val current: AppTypography
        @Composable @ReadOnlyComposable get() = ThemeLocals.typography.current.let {
            AppTypography(it.display, it.title, it.body, it.labelEmphasized(), it.label, it.labelRegular())
        }
}

@Composable @ReadOnlyComposable fun appColors(): AppColors = LocalAppColors.current

@Composable @ReadOnlyComposable fun appTypography(): AppTypography = LocalAppTypography.current

/** Wide layouts (tablets and TVs): the smallest screen side is at least 600 dp. */
@Composable @ReadOnlyComposable fun isLargeScreen(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= 600

/** The current time in epoch milliseconds, read again every 30 seconds so airing progress moves on. */
@Composable fun nowMillis(): Long {
    val now by produceState(System.currentTimeMillis()) {
        while (true) {
            delay(30_000L)
            value = System.currentTimeMillis()
        }
    }
    return now
}

/** A channel logo loaded from its URL, scaled by the channel's logo style. */
@Composable fun ChannelLogo(logoUrl: String?, name: String, modifier: Modifier, style: ContentScale) {
    AsyncImage(model = logoUrl, contentDescription = name, modifier = modifier, contentScale = style)
}

/** A small indeterminate progress ring. */
@Composable fun LoadingSpinner() {
    CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
}

/** A clickable surface of the deck; with scaleOnFocus it grows slightly while focused. */
@Composable fun DeckSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    color: Color,
    contentColor: Color,
    focusedContentColor: Color,
    scaleOnFocus: Boolean,
    content: @Composable () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        modifier = modifier.onFocusChanged { focused = it.isFocused }.scale(if (scaleOnFocus && focused) 1.05f else 1f),
        shape = shape,
        color = color,
        contentColor = if (focused) focusedContentColor else contentColor,
    ) {
        Box(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) { content() }
    }
}

// The remote keys the deck counts as interaction besides the letter keys: the D-pad and its centre, and Enter.
val Key.Companion.e: Key get() = Key.DirectionUp
val Key.Companion.f: Key get() = Key.DirectionDown
val Key.Companion.g: Key get() = Key.DirectionLeft
val Key.Companion.h: Key get() = Key.DirectionRight
val Key.Companion.i: Key get() = Key.DirectionCenter
val Key.Companion.s: Key get() = Key.Enter
