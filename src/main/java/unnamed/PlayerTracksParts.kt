package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

// PlayerTracksContent's parts: its paddings, the settings-style rows, headers and buttons it lays
// the tracks out with, and its click handlers.

/** Paddings under the names PlayerTracksContent calls. */
object LayoutColumn {
    @JvmStatic fun padding(m: Modifier?, all: Float): Modifier = paddingOf(m, all)

    /** Horizontal and vertical padding; mask bit 2 leaves the vertical at 0. */
    @JvmStatic fun paddingSymmetric(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingOf(m, horizontal, if (mask and 2 != 0) 0f else vertical)
}

/** The tracks panel's building blocks, in the settings screens' look. */
object SettingsComponents {
    /** A section's title (Audio, Subtitles, Audio delay). */
    @JvmStatic fun SectionHeader(title: String, composer: Composer, changed: Int) = sectionHeaderOf(title, null, composer)

    /** The gap between sections. */
    @JvmStatic fun VerticalSpacer(changed: Int, composer: Composer) = compose(composer) { Spacer(Modifier.height(12.dp)) }

    /** A text button (the delay steps and reset). */
    @JvmStatic fun TextButton(label: String, onClick: ActionCallback, modifier: Modifier?, style: ButtonStyle?, composer: Composer, changed: Int, mask: Int) =
        skyButtonOf(label, onClick, modifier, style ?: ButtonStyle.SECONDARY, null, true, false, composer, 0)

    /**
     * A choice row: the label, a check when selected, clickable and focusable (highlighted while
     * focused). Arguments 3 and 5 (defaulted by the callers, mask 40) are unused.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsRow(label: String?, onClick: ActionCallback, modifier: Modifier?, subtitle: Any?, selected: Boolean, icon: Any?, composer: Composer,
        changed: Int, mask: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            var focused by remember { mutableStateOf(false) }
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .onFocusChanged { focused = it.isFocused }
                    .clickable { onClick.invoke() }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(label.orEmpty(), Modifier.weight(1f), color = color(if (focused || selected) colors.textPrimary else colors.textSecondary),
                    style = typography.body, maxLines = 1)
                if (selected) Icon(painterResource(R.drawable.ic_sky_check), null, Modifier.size(20.dp), tint = color(colors.accent))
            }
        }
    }
}

/** Picks a track: kind 0 an audio track, 1 a subtitle track; the listener gets the track's id. */
class TrackSelectAction(private val listener: ProgressListener, private val track: TrackOption, @Suppress("unused") private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = listener.invoke(track.id)
}

/** Resets through a listener: kind 22 the audio delay to 0, 23 the subtitles off (no track). */
class ValueResetAction(private val listener: ProgressListener, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = listener.invoke(if (kind.toInt() == 22) 0 else null)
}

/** Steps the audio delay by 50 ms: kind 0 later (+50), 1 earlier (-50). */
class DelayAdjustAction(private val listener: ProgressListener, private val delay: Int, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = listener.invoke(if (kind.toInt() == 0) delay + 50 else delay - 50)
}

/**
 * The tracks panel's subtitle actions (a flow row's content): the appearance and the timing while
 * subtitles show, and the position while there are subtitle tracks.
 */
class PrimaryActionContent(
    private val appearance: ActionCallback?,
    private val timing: ActionCallback?,
    private val hasSubtitles: Boolean,
    private val position: ActionCallback?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        compose(c) {
            if (appearance != null) Buttons.button(stringResource(R.string.settings_subtitle_appearance), appearance, Modifier, ButtonStyle.SECONDARY, null, true, false, currentComposer, 0, 0)
            if (timing != null) Buttons.button(stringResource(R.string.player_subtitle_timing), timing, Modifier, ButtonStyle.SECONDARY, null, true, false, currentComposer, 0, 0)
            if (hasSubtitles && position != null) {
                Buttons.button(stringResource(R.string.player_subtitle_position), position, Modifier, ButtonStyle.SECONDARY, null, true, false, currentComposer, 0, 0)
            }
        }
        return Unit
    }
}
