package unnamed

import android.text.format.DateFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorreza.skyiptv.player.api.PlaybackState
import com.lorreza.zapo.R
import java.util.Date
import kotlinx.coroutines.delay

// PlayerControls' parts: the holders its composables call (focus handles, alignments, the round
// button, the fade transitions, the clock), its lambdas (the live controls' content, the programme
// window's header and entries, the header row's content) and the restart blocks of each composable.

/** A focus requester remembered in the caller's slot (PlayerControls.PlaybackControls' play button). */
object FocusHandles {
    @JvmStatic
    fun create(composer: Composer): FocusRequester {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }
}

/** The alignments PlayerControls lays its rows, boxes and columns out with. */
object ImageDefaults {
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.Center
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
}

/** An enter transition as PlayerControls passes it around. */
class EnterAnimation(@JvmField val transition: EnterTransition)

/** An exit transition as PlayerControls passes it around. */
class ExitAnimation(@JvmField val transition: ExitTransition)

/** fadeIn/fadeOut with their default specs (the mask 3 of the default arguments). */
object VisibilityTransitions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fadeIn(spec: Any?, mask: Int): EnterAnimation = EnterAnimation(fadeIn())

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fadeOut(spec: Any?, mask: Int): ExitAnimation = ExitAnimation(fadeOut())
}

/** AnimatedVisibility with the content as a (AnimatedVisibilityScope, Composer, Int) lambda. */
object VisibilityAnimations {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterAnimation, exit: ExitAnimation, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter.transition, exit.transition, label ?: "AnimatedVisibility") {
            @Suppress("UNCHECKED_CAST")
            (composableAs<Function3<Any?, Any?, Any?, Any?>>(content)).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The round player button: clipped to its shape over the container colour, lighter and scaled up
 * while focused (TV remotes), clickable. The content gets the button's row scope and whether it is
 * focused; the content colour is provided to it.
 */
object ButtonKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Button(
        onClick: ActionCallback,
        modifier: Modifier?,
        onLongClick: ActionCallback?,
        unused: Boolean,
        shape: Shape,
        containerColor: Long,
        contentColor: Long,
        border: Any?,
        padding: Long,
        flags: Int,
        interactionSource: Any?,
        focusedScale: Float?,
        autoFocus: Boolean,
        content: Function4<*, *, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = compose(composer) {
        @Suppress("UNCHECKED_CAST")
        RoundButton({ onClick.invoke() }, modifier ?: Modifier, shape, color(containerColor), color(contentColor), focusedScale ?: 1.1f,
            composableAs<Function4<Any?, Any?, Any?, Any?, Any?>>(content))
    }
}

@Composable
private fun RoundButton(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    container: Color,
    contentColor: Color,
    focusedScale: Float,
    content: Function4<Any?, Any?, Any?, Any?, Any?>,
) {
    var focused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (focused) focusedScale else 1f, label = "buttonScale")
    val background = if (focused) Color.White.copy(alpha = 0.28f) else container
    Row(
        modifier
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .clip(shape)
            .background(background, shape)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            content.invoke(this, focused, currentComposer, 0)
        }
    }
}

/**
 * The wall clock as the player shows it: hours and minutes in the device's 12- or 24-hour format.
 * [now] ticks on each minute so the composables reading it recompose with the clock.
 */
class SkyClock(private val is24Hour: Boolean) {
    fun format(millis: Long): String =
        DateFormat.format(if (is24Hour) "HH:mm" else "h:mm a", Date(millis)).toString()

    companion object {
        @JvmStatic
        fun current(composer: Composer): SkyClock = composeValue(composer) {
            val context = LocalContext.current
            remember(context) { SkyClock(DateFormat.is24HourFormat(context)) }
        }

        @JvmStatic
        fun now(composer: Composer): Long = composeValue(composer) {
            var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
            LaunchedEffect(Unit) {
                while (true) {
                    delay(60_000L - System.currentTimeMillis() % 60_000L)
                    now = System.currentTimeMillis()
                }
            }
            now
        }
    }
}

/** The play button's focus on the screen's first frame (PlayerControls.PlaybackControls, kind 3). */
class PlayPauseEffect(focus: FocusRequester, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : EffectBlock(focus, completion, kind)

/** The action button's semantics (kind 12): the description read out, as a button. */
class TitleSupplier(private val title: String?, @Suppress("unused") private val kind: Byte) : ProgressListener {
    override fun invoke(receiver: Any?): Any {
        val semantics = receiver as SemanticsPropertyReceiver
        if (title != null) semantics.contentDescription = title
        semantics.role = Role.Button
        return Unit
    }
}

/** Programmes by start time (kind 16: the player's programme window; kind 15: the guide's steps). */
class ProgrammeComparator(@Suppress("unused") private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Programme).start.compareTo((b as Programme).start)
}

/** A press on the live controls: counts as interaction (the hide timer restarts), then acts. */
private class ControlPress(private val interaction: ActionCallback, private val action: ActionCallback) : ActionCallback {
    override fun invoke(): Any? {
        interaction.invoke()
        return action.invoke()
    }
}

/**
 * The live controls (PlayerControls.ChannelSection's content, shown while the controls or the seek
 * mode show): the header with the channel and back, the programme window, and the buttons (previous,
 * play/pause, next; favourite, replay, record, channel list, last channel, picture, options). Every
 * press first reports interaction.
 */
class ChannelSectionContent(
    private val onInteraction: ActionCallback,
    private val session: PlayerSessionState,
    private val recording: Boolean,
    private val onBack: ActionCallback,
    private val seekMode: Boolean,
    private val onPrevious: ActionCallback,
    private val onPlayPause: ActionCallback,
    private val onNext: ActionCallback,
    @Suppress("unused") private val channel: Channel2,
    private val onFavorite: ActionCallback,
    private val onReplay: ActionCallback,
    private val onRecord: ActionCallback,
    private val onChannels: ActionCallback,
    private val onLastChannel: ActionCallback,
    private val onPicture: ActionCallback,
    private val onMore: ActionCallback,
    private val programmes: List<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as Composer) { Content() }
        return Unit
    }

    private fun press(action: ActionCallback): ActionCallback = ControlPress(onInteraction, action)

    @Composable
    private fun Content() {
        val composer = currentComposer
        // PlaybackControls shows its play button ("Play") when its first argument is true: while paused.
        val paused = (session.playback as? PlaybackState.Playing)?.isPaused == true
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
            PlayerControls.TimelineBar(session, !seekMode, press(onBack), Modifier, composer, 0)
            Column(
                Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.55f)).padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                PlayerControls.ProgrammeSchedule(session, programmes, composer, 0)
                if (!seekMode) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        PlayerControls.LiveBadge(0, composer)
                        if (recording) RecordBadge()
                        Spacer(Modifier.weight(1f))
                        PlayerControls.PlaybackControls(paused, press(onPrevious), press(onPlayPause), press(onNext), Modifier, composer, 0)
                        Spacer(Modifier.weight(1f))
                        Button(R.drawable.ic_sky_favorite_border, stringResource(R.string.player_group_favorites), onFavorite)
                        Button(R.drawable.ic_sky_replay, stringResource(R.string.player_replay), onReplay)
                        Button(R.drawable.ic_sky_record, stringResource(R.string.guide_record), onRecord,
                            if (recording) Color(ThemeLocals.colors.current.danger.toULong()) else null)
                        Button(R.drawable.ic_sky_view_list, stringResource(R.string.player_deck_open), onChannels)
                        if (session.previousChannelId != null) Button(R.drawable.ic_sky_history, stringResource(R.string.player_previous), onLastChannel)
                        Button(R.drawable.ic_sky_aspect, stringResource(R.string.player_chip_picture), onPicture)
                        Button(R.drawable.ic_sky_more_vert, stringResource(R.string.player_options), onMore)
                    }
                }
            }
        }
    }

    /** The recording badge, in a composable of its own so that its conditional call gets its own group (the buttons after it kept their slots). */
    @Composable
    private fun RecordBadge() {
        PlayerControls.RecordButton(0, currentComposer)
    }

    @Composable
    private fun Button(icon: Int, label: String, action: ActionCallback, tint: Color? = null) {
        // The tint is always passed (default mask 16 only): a mask that followed it would change how many
        // slots IconButton compares, and the record button's tint turning on while recording threw.
        PlayerControls.IconButton(icon, label, press(action), tint, null, currentComposer, 0, 16)
    }
}

/**
 * The player screen's transport row (PlayerControls.PlayerScreen's content): rewind, previous,
 * play/pause, next and forward in the middle; the live badge (in the danger colour) and record and
 * settings at the sides.
 */
class PlayerScreenControls(
    private val isPlaying: Boolean,
    private val onPrevious: ActionCallback,
    private val onPlayPause: ActionCallback,
    private val onNext: ActionCallback,
    private val isLive: Boolean,
    private val danger: Long,
    private val onRewind: ActionCallback,
    private val isRecording: Boolean,
    private val onForward: ActionCallback,
    private val onRecord: ActionCallback,
    private val onSettings: ActionCallback,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val composer = currentComposer
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (isLive) {
                Text(stringResource(R.string.player_live), Modifier.background(color(danger), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White)
            }
            Spacer(Modifier.weight(1f))
            PlayerControls.ActionButton(R.drawable.ic_sky_fast_rewind, stringResource(R.string.vod_player_back_10), onRewind, 52f, null, composer, 0, 16)
            Spacer(Modifier.width(16.dp))
            PlayerControls.PlaybackControls(!isPlaying, onPrevious, onPlayPause, onNext, Modifier, composer, 0)
            Spacer(Modifier.width(16.dp))
            PlayerControls.ActionButton(R.drawable.ic_sky_fast_forward, stringResource(R.string.vod_player_forward_10), onForward, 52f, null, composer, 0, 16)
            Spacer(Modifier.weight(1f))
            PlayerControls.IconButton(R.drawable.ic_sky_record, stringResource(R.string.guide_record), onRecord,
                if (isRecording) color(danger) else null, null, composer, 0, 16)
            PlayerControls.IconButton(R.drawable.ic_sky_settings, stringResource(R.string.player_options), onSettings, null, null, composer, 0, 24)
        }
    }
}

/** ActionButton's content: its icon at half the button's size, in the content colour. */
class ActionButtonContent(private val icon: Int, private val size: Float) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, focused: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as Composer) {
            Icon(painterResource(icon), null, Modifier.size((size / 2f).dp), tint = LocalContentColor.current)
        }
        return Unit
    }
}

/** The programme window's time marks: one each half hour from the window's start, placed across the width. */
class ProgrammeTimeHeader(private val windowStart: Long, private val clock: SkyClock) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as Composer) {
            val style = ThemeLocals.typography.current.caption
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                val slots = 6
                for (i in 0 until slots) {
                    Text(clock.format(windowStart + i * 1_800_000L), Modifier.offset(x = maxWidth * i / slots), style = style,
                        color = Color.White.copy(alpha = 0.6f), maxLines = 1)
                }
            }
        }
        return Unit
    }
}

/**
 * The programme window's entries: each programme a block placed by its start and end within the
 * window (cut to it), the one airing in the accent colour; a line marks now.
 */
class ProgrammeEntries(
    private val programmes: List<*>,
    private val now: Long,
    private val windowStart: Long,
    private val totalDuration: Float,
    private val colors: SkyColors,
    private val windowEnd: Long,
    private val clock: SkyClock,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val style = ThemeLocals.typography.current.caption
        BoxWithConstraints(Modifier.fillMaxWidth().heightIn(min = 38.dp)) {
            for (entry in programmes) {
                val programme = entry as Programme
                val start = maxOf(programme.start, windowStart)
                val end = minOf(programme.end, windowEnd)
                if (end <= start) continue
                val x = maxWidth * ((start - windowStart) / totalDuration)
                val width = maxWidth * ((end - start) / totalDuration)
                val airing = programme.isAiring(now)
                Box(
                    Modifier.offset(x = x).width(width).fillMaxHeight().padding(end = 2.dp)
                        .background(color(if (airing) colors.accent else colors.surface).copy(alpha = if (airing) 0.85f else 0.6f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                ) {
                    Column {
                        Text(programme.title, style = style, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(clock.format(programme.start), style = style, color = Color.White.copy(alpha = 0.7f), maxLines = 1)
                    }
                }
            }
            if (now in windowStart until windowEnd) {
                Box(Modifier.offset(x = maxWidth * ((now - windowStart) / totalDuration)).width(2.dp).fillMaxHeight().background(color(colors.danger)))
            }
        }
    }
}

/**
 * The header row's content (PlayerControls.TimelineBar, kind 0): the channel's number and name and,
 * with details, the programme airing now.
 */
class TimelineContent(
    @Suppress("unused") private val kind: Byte,
    private val channel: Channel2,
    @Suppress("unused") private val session: PlayerSessionState,
    private val showDetails: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as Composer) {
            val typography = ThemeLocals.typography.current
            Column {
                Text((channel.number?.let { "$it  " } ?: "") + channel.name, style = typography.title, color = Color.White, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
                if (showDetails) {
                    Text(stringResource(R.string.player_live), style = typography.caption, color = Color.White.copy(alpha = 0.7f))
                }
            }
        }
        return Unit
    }
}

// ---- the restart blocks: each calls its composable again with the same arguments ----

private fun again(changed: Int): Int = ChangedFlags.update(changed or 1)

class PlayerScreenUpdate(
    private val isPlaying: Boolean, private val isLive: Boolean, private val isRecording: Boolean, private val onPrevious: ActionCallback,
    private val onPlayPause: ActionCallback, private val onNext: ActionCallback, private val onRewind: ActionCallback, private val onForward: ActionCallback,
    private val onRecord: ActionCallback, private val onSettings: ActionCallback, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerControls.PlayerScreen(isPlaying, isLive, isRecording, onPrevious, onPlayPause, onNext,
        onRewind, onForward, onRecord, onSettings, composer, again(changed))
}

class IconButtonUpdate(
    private val icon: Int, private val contentDesc: String?, private val onClick: ActionCallback, private val tint: Any?,
    private val stateDescription: String?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PlayerControls.IconButton(icon, contentDesc, onClick, tint as Color?, stateDescription, composer, again(changed), defaults)
}

class StyledLabelUpdate(private val style: TextStyle?, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerControls.StyledLabel(style, composer, again(changed), defaults)
}

class ChannelSectionUpdate(
    private val session: PlayerSessionState, private val programmes: List<*>, private val show: Boolean, private val seekMode: Boolean,
    private val recording: Boolean, private val a1: ActionCallback, private val a2: ActionCallback, private val a3: ActionCallback,
    private val a4: ActionCallback, private val a5: ActionCallback, private val a6: ActionCallback, private val a7: ActionCallback,
    private val a8: ActionCallback, private val a9: ActionCallback, private val a10: ActionCallback, private val a11: ActionCallback,
    private val a12: ActionCallback, private val modifier: Modifier, private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerControls.ChannelSection(session, programmes, show, seekMode, recording, a1, a2, a3, a4,
        a5, a6, a7, a8, a9, a10, a11, a12, modifier, composer, again(changed))
}

/** The restart of the composables without arguments: kind 12 RecordButton, 13 LiveBadge. */
class ScopeUpdateLambda(private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 12) PlayerControls.RecordButton(again(changed), composer) else PlayerControls.LiveBadge(again(changed), composer)
    }
}

class TvInfoIconUpdate(private val modifier: Modifier, private val changed: Int, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerControls.TvInfoIcon(again(changed), composer, modifier)
}

class ActionButtonUpdate(
    private val icon: Int, private val contentDesc: String?, private val onClick: ActionCallback, private val size: Float,
    private val modifier: Modifier?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PlayerControls.ActionButton(icon, contentDesc, onClick, size, modifier, composer, again(changed), defaults)
}

class ProgrammeScheduleUpdate(
    private val session: PlayerSessionState, private val programmes: List<*>, private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerControls.ProgrammeSchedule(session, programmes, composer, again(changed))
}

class TimelineBarUpdate(
    private val session: PlayerSessionState, private val showDetails: Boolean, private val onBack: ActionCallback, private val modifier: Modifier,
    private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerControls.TimelineBar(session, showDetails, onBack, modifier, composer, again(changed))
}
