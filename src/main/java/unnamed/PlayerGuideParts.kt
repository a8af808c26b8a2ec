package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The player guide's own pieces (PlayerGuideKt): its theme locals, range, actions, callbacks,
// effects and restart blocks, written from the guide's calls.

/** The app theme's locals under the names the guide reads them by. */
object SkyThemeKt {
    @JvmField val LocalTypography = ThemeLocals.typography
    @JvmField val LocalColors = ThemeLocals.colors
    @JvmField val LocalDeviceType = ThemeLocals.deviceType
    /** The theme's spacing values (Dimens: horizontal and bottom padding of the guide's panel). */
    @JvmField val LocalSpacing = ThemeLocals.dimens
}

/** The guide's highlight colour (the accent TitleText and the timeline share). */
object GuideColors {
    @JvmField val highlight: Long = PlayerGuideKt.baseColor
}

/** A span of time in epoch ms, both ends included (the guide's navigable days). */
class TimeRange(@JvmField val start: Long, @JvmField val end: Long) {
    override fun equals(other: Any?): Boolean = other is TimeRange && other.start == start && other.end == end
    override fun hashCode(): Int = start.hashCode() * 31 + end.hashCode()
    override fun toString(): String = "TimeRange(start=$start, end=$end)"
}

/** What the guide's first button and the OK key do for the viewed time: replay the programme, go live, or nothing. */
enum class GuideAction { REPLAY, WATCH_LIVE, NONE }

/** A gradient stop: the position (0 to 1) and the colour there. */
class ColorStop(@JvmField val first: Float, @JvmField val second: unnamed.guide.Color)

/** Compose's gradient brushes under the name the guide calls. */
object Brushes {
    /**
     * Brush.verticalGradient over the stops; mask marks the arguments left to their defaults
     * (bit 1 startY: 0, bit 2 endY: the whole height).
     */
    @JvmStatic fun verticalGradient(stops: Array<ColorStop>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            *stops.map { it.first to it.second.toColor() }.toTypedArray(),
            startY = if (mask and 2 != 0) 0f else startY,
            endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}

/** Compose's tween under the name the guide calls: mask bit 1 leaves the delay at 0, bit 2 the easing at its default. */
object AnimationSpecs {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Any?): androidx.compose.animation.core.TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis, 0,
            if (mask and 4 != 0 || easing !is androidx.compose.animation.core.Easing) androidx.compose.animation.core.FastOutSlowInEasing else easing)
}

/**
 * BoxWithConstraints under the name the guide's timeline calls (mask bit 1: no alignment given); its
 * content (ProgrammeTimeline) reads the scope as a ConstraintsScope.
 */
object ConstrainedBoxKt {
    @JvmStatic fun ConstrainedBox(modifier: Modifier, alignment: Alignment?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = composableAs<Function3<BoxWithConstraintsScope, Composer, Int, Unit>>(content)
        compose(composer) {
            BoxWithConstraints(modifier, contentAlignment = alignment ?: Alignment.TopStart) {
                body.invoke(ConstraintsScope(this), androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The timeline's interactions (the focus it reports to the guide), a MutableInteractionSource of its own. */
class InteractionTracker : MutableInteractionSource by MutableInteractionSource()

/** The guide's helpers: the timeline's focus state and the builder of its meta line. */
object GuideUtils {
    @JvmStatic fun collectFocusedState(interaction: InteractionTracker, composer: Composer, changed: Int): State<Boolean> =
        composeValue(composer) { interaction.collectIsFocusedAsState() }

    @JvmStatic fun newListBuilder(): MutableList<Any?> = ArrayList()

    @JvmStatic fun buildList(parts: List<*>): List<*> = parts.toList()
}

/** TitleText's restart block (kind 4). */
class TitleTextUpdate(private val text: String, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerGuideKt.TitleText(text, composer, ChangedFlags.update(changed or 1))
}

/**
 * The guide's saved states' initial values: kind 0 the viewed position (the replay's position when
 * the player replays, else now), kind 1 the follow-now flag (on while live).
 */
class ReplayStateInit(private val replay: Replay?, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> mutableLongStateOf(replay?.let { it.startMs + it.positionMs } ?: System.currentTimeMillis())
        else -> mutableStateOf(replay == null)
    }
}

/** The guide's follow-now effect (kind 3): while the flag is on, the viewed position follows the clock. */
class LaunchDvrJob(kind: Byte, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val follow: MutableState<*>, private val position: MutableLongState) : EffectBlock(kind, null) {
    override suspend fun run(scope: CoroutineScope) {
        while (follow.value == true) {
            position.longValue = System.currentTimeMillis()
            delay(30_000L)
        }
    }
}

/** The guide's opening effect (kind 10): the timeline takes the focus. */
class RequestFocusEffect(focus: FocusRequester, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : EffectBlock(focus, completion, kind)

/** The guide's first button (kind 0 play from start, 1 watch live): GuideAction's handling. */
class PlaybackActionLambda(private val mode: GuideAction, private val selected: Programme?, private val onProgrammeSelected: SingleArgCallback,
    private val onWatchLive: ActionCallback, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        PlayerGuideKt.handleGuideAction(mode, selected, onProgrammeSelected, onWatchLive)
        return Unit
    }
}

/** The start-over button: plays the airing programme from its start. */
class StartOverLambda(private val onProgrammeSelected: SingleArgCallback, private val selected: Programme, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        onProgrammeSelected.invoke(selected)
        return Unit
    }
}

/** The day buttons: kind 0 a day back, 1 a day forward, within the navigable range (follow-now off). */
class DayShiftLambda(private val bounds: TimeRange, private val follow: MutableState<*>, private val position: MutableLongState, private val kind: Byte) :
    ActionCallback {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        PlayerGuideKt.shiftWithinBounds(bounds, follow as MutableState<Any?>, position, if (kind.toInt() == 0) -DAY_MS else DAY_MS)
        return Unit
    }

    private companion object {
        const val DAY_MS = 86_400_000L
    }
}

/** A callback the guide hands on as a function reference (the now button's: FunctionAdapter's GuideBar.toNow). */
interface ReferenceCallback : ActionCallback

/**
 * The timeline's keys: left and right step to the previous or next programme, up and down a day,
 * OK does the guide's action, back closes the guide. Other keys and key-ups go on.
 */
class GuideKeyHandler(
    private val programmes: List<*>, private val close: ActionCallback, private val position: MutableLongState, private val bounds: TimeRange,
    private val follow: MutableState<*>, private val mode: GuideAction, private val selected: Programme?,
    private val onProgrammeSelected: SingleArgCallback, private val onWatchLive: ActionCallback,
) : SingleArgCallback {
    override fun invoke(p1: Any?): Any {
        val event = p1 as KeyEvent
        if (event.type != KeyEventType.KeyDown) return false
        @Suppress("UNCHECKED_CAST")
        val flag = follow as MutableState<Any?>
        when (event.key) {
            Key.DirectionLeft, Key.DirectionRight -> {
                val target = PlayerGuideKt.adjacentProgrammeStart(position.longValue, programmes, event.key == Key.DirectionRight)
                PlayerGuideKt.shiftWithinBounds(bounds, flag, position, target - position.longValue)
            }
            Key.DirectionUp -> PlayerGuideKt.shiftWithinBounds(bounds, flag, position, -86_400_000L)
            Key.DirectionDown -> PlayerGuideKt.shiftWithinBounds(bounds, flag, position, 86_400_000L)
            Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> PlayerGuideKt.handleGuideAction(mode, selected, onProgrammeSelected, onWatchLive)
            Key.Back, Key.Escape -> close.invoke()
            else -> return false
        }
        return true
    }
}

/** The timeline's drag (kind 15): moves the viewed time by the dragged ms, within the range. */
class TimelineScrollLambda(private val bounds: TimeRange, private val follow: MutableState<*>, private val position: MutableLongState, private val kind: Byte) :
    SingleArgCallback {
    override fun invoke(p1: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        PlayerGuideKt.shiftWithinBounds(bounds, follow as MutableState<Any?>, position, (p1 as Number).toLong())
        return Unit
    }
}

/** The timeline's tap on a time (kind 7): jumps to the programme there, or to that time, within the range. */
class TimelineJumpLambda(private val programmes: List<*>, private val bounds: TimeRange, private val follow: MutableState<*>,
    private val position: MutableLongState, private val kind: Byte) : SingleArgCallback {
    override fun invoke(p1: Any?): Any {
        val time = (p1 as Number).toLong()
        val target = PlayerGuideKt.findProgrammeAt(time, programmes)?.start ?: time
        @Suppress("UNCHECKED_CAST")
        PlayerGuideKt.shiftWithinBounds(bounds, follow as MutableState<Any?>, position, target - position.longValue)
        return Unit
    }
}

/** GuideContent's restart block. */
class GuideContentRestart(
    private val state: PlayerSessionState, private val programmes: List<*>, private val hasReplay: Boolean, private val isReplayable: SingleArgCallback,
    private val onProgrammeSelected: SingleArgCallback, private val onWatchLive: ActionCallback, private val close: ActionCallback,
    private val modifier: Modifier, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerGuideKt.GuideContent(state, programmes, hasReplay, isReplayable,
        onProgrammeSelected, onWatchLive, close, modifier, composer, ChangedFlags.update(changed or 1))
}

/** ProgrammeInfo's restart block. */
class ProgrammeInfoRestart(
    private val selected: Programme?, private val viewedMs: Long, private val nowMs: Long, private val zone: java.time.ZoneId,
    private val formatter: TimeFormatter, private val replayable: Boolean, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PlayerGuideKt.ProgrammeInfo(selected, viewedMs, nowMs, zone, formatter, replayable, composer, ChangedFlags.update(changed or 1))
}

/** Timeline's restart block. */
class TimelineRestart(
    private val programmes: List<*>, private val viewedMs: Long, private val nowMs: Long, private val isReplayable: SingleArgCallback,
    private val replay: Replay?, private val selected: Programme?, private val dayLabel: String?, private val isOtherDay: Boolean,
    private val modifier: Modifier?, private val isActive: Boolean, private val badge: String?, private val onScroll: SingleArgCallback?,
    private val onStep: SingleArgCallback?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerGuideKt.Timeline(programmes, viewedMs, nowMs, isReplayable, replay, selected,
        dayLabel, isOtherDay, modifier, isActive, badge, onScroll, onStep, composer, ChangedFlags.update(changed or 1), defaults)
}
