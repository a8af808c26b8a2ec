/*
 * Draws the move dialog from state the caller owns. A button click only stores its move callback
 * in pendingAction, and an effect keyed on that value runs it and then onDismiss. The focused
 * state tracks whether the focus-holding button has focus, and focusRequester marks the button
 * that takes focus when the dialog opens.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The channel list's move dialog (CoroutineFunctions.PositionDialog's content): the channel as a
 * reorder row (its logo, name, programme and place "3/12"), then "move up" and "move down" while
 * there is room that way, and "close". A move runs, then the dialog closes; the list scrolls to
 * the channel's new place and the dialog opens there again on the next move.
 */
class er3(
    private val onDismiss: mz1,
    private val pendingAction: MutableState<Any?>,
    private val focused: MutableState<Any?>,
    @Suppress("unused") private val bounds: l35?,
    private val canMoveUp: Boolean,
    private val focusRequester: FocusRequester,
    private val onMoveUp: mz1,
    private val title: String,
    private val subtitle: String?,
    private val position: Int,
    private val count: Int,
    private val extraContent: c02?,
    private val canMoveDown: Boolean,
    private val onMoveDown: mz1,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        compose(p0 as Composer) {
            val colors = ThemeLocals.colors.current
            // Width is capped at 520dp. Clip comes before background so the surface colour gets
            // the rounded corners, and padding comes after it so the 16dp inset stays inside the
            // coloured area.
            Column(
                Modifier.widthIn(max = 520.dp).clip(RoundedCornerShape(16.dp)).background(color(colors.surface)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                CoroutineFunctions.ReorderRow(title, subtitle, "$position/$count", extraContent, currentComposer, 0)
                // 8dp spacing with End alignment packs the three buttons against the right edge.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    // The click does not move anything yet; the effect below runs the stored
                    // callback. This button carries the requester and focus tracking whenever
                    // moving up is possible.
                    OutlinedButton(
                        onClick = { pendingAction.value = onMoveUp },
                        enabled = canMoveUp,
                        modifier = if (canMoveUp) Modifier.focusRequester(focusRequester).onFocusChanged { focused.value = it.isFocused } else Modifier,
                    ) {
                        Icon(painterResource(R.drawable.ic_sky_arrow_back), null)
                        Text(stringResource(R.string.channels_move_up))
                    }
                    // Takes the requester only when moving up is impossible, so at most one button
                    // carries it, always an enabled one.
                    OutlinedButton(
                        onClick = { pendingAction.value = onMoveDown },
                        enabled = canMoveDown,
                        modifier = if (!canMoveUp && canMoveDown) Modifier.focusRequester(focusRequester).onFocusChanged { focused.value = it.isFocused } else Modifier,
                    ) {
                        Icon(painterResource(R.drawable.ic_sky_chevron_right), null)
                        Text(stringResource(R.string.channels_move_down))
                    }
                    TextButton(onClick = { onDismiss.a() }) { Text(stringResource(R.string.designsystem_close)) }
                }
            }
            // Reading pendingAction here restarts the effect each time a button stores a new
            // callback.
            val action = pendingAction.value as mz1?
            LaunchedEffect(action) {
                if (action != null) {
                    // Cleared before running so that a later click storing the same callback
                    // changes the key again. If it were left set, a repeat of that move would not
                    // restart the effect.
                    pendingAction.value = null
                    action.a()
                    onDismiss.a()
                }
            }
            // Keyed on Unit, this runs once when the dialog enters composition. runCatching covers
            // a requester that is not attached yet, and the guard skips the case where neither
            // button took it.
            LaunchedEffect(Unit) {
                if (canMoveUp || canMoveDown) runCatching { focusRequester.requestFocus() }
            }
        }
        return Unit
    }
}
