/*
 * Draws the channel list and search screens' channel cells, logos, loading placeholders, header
 * title and actions, clear button and snackbar. The JvmStatic entry points take a Composer and run
 * their content through compose, while Logo, Channel and Placeholder are composables called from
 * inside that content. Channel cells share focus through the db0 passed as rows: a cell writes
 * rows.focusedKey when it gains focus, and every cell reads that key to decide which one carries
 * rows.focusRequester. A cell's position is recorded during layout into a remembered one-slot
 * array, and that array is read only when the move button is clicked.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.lorreza.zapo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The channel list and search screens' pieces (CoroutineFunctions' screens draw them through the
 * lambda classes): a channel's logo, its grid tile and list row with the programme on air, the
 * header's title and actions, the clear-history button and the snackbar.
 */
object ChannelScreenUi {
    /** What the search screen keeps as the focused row's key for a channel. */
    @JvmStatic fun channelKey(channel: t60): Any = "c:" + channel.a

    /** A snackbar with the message (a format of the channel's name, "%1$s hidden"). */
    @JvmStatic fun announce(scope: CoroutineScope, snackbar: fl6, message: String, name: String) {
        // String.format throws when the message has a bad format specifier or needs more than the
        // one argument; the unformatted message is then shown instead. With "%1$s hidden" and the
        // name "News", the text is "News hidden".
        val text = runCatching { String.format(message, name) }.getOrDefault(message)
        // showSnackbar suspends until the snackbar is dismissed or times out, so it runs in its
        // own coroutine on scope and announce returns at once.
        scope.launch { snackbar.state.showSnackbar(text) }
    }

    /** The channel's logo (the guide's when the playlist has none) in a rounded box of size dp. */
    @JvmStatic fun logo(channel: t60, size: Float, composer: Composer) = compose(composer) { Logo(channel, size) }

    @Composable
    fun Logo(channel: t60, size: Float) {
        val colors = ThemeLocals.colors.current
        Box(
            Modifier.size(size.dp).clip(RoundedCornerShape(8.dp)).background(color(colors.surfaceRaised)),
            contentAlignment = Alignment.Center,
        ) {
            // e is used first and m only when e is null; with neither, the first two characters of
            // d are shown in upper case, so "news" gives "NE" and a one-letter d shows that letter
            // alone.
            val url = channel.e ?: channel.m
            if (url != null) {
                AsyncImage(url, channel.d, Modifier.fillMaxWidth().padding(4.dp), contentScale = ContentScale.Fit)
            } else {
                Text(channel.d.take(2).uppercase(), color = color(colors.textSecondary), style = ThemeLocals.typography.current.label)
            }
        }
    }

    /**
     * A channel of the grid (tile) or the list (row): its number, logo, name and the programme on
     * air with its progress. A long click opens the channel's actions; in the favorites a move
     * handle opens the move dialog (onMove(channel, index, bounds)).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Channel(
        channel: t60, index: Int, programme: gw4?, now: Long, grid: Boolean, rows: db0,
        onClick: oz1, onLongClick: oz1, onMove: d02?,
    ) {
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        val interaction = remember { MutableInteractionSource() }
        val focused by interaction.collectIsFocusedAsState()
        val focusedKey = rows.focusedKey.value
        // Before any cell has focus, the cell at index 0 carries the requester; afterwards the
        // cell whose a equals the stored key carries it, so a focus request on rows.focusRequester
        // lands on the last focused cell.
        val holdsRequester = if (focusedKey == null) index == 0 else focusedKey == channel.a
        // A one-slot array is kept so that layout callbacks can store the bounds without
        // triggering recomposition; the move button reads the slot when it is clicked.
        var bounds = remember { arrayOfNulls<l35>(1) }
        val shape = RoundedCornerShape(12.dp)
        // onFocusChanged stores the cell's a and reports it with the index through rows.onFocused.
        // clip comes before background, so the fill is rounded. When unfocused, the border is 0dp
        // wide and drawn in the background colour. The clickable shares interaction, which is what
        // makes focused track this cell, and indication is null, so focus shows only through the
        // fill and the border.
        val base = Modifier
            .then(if (holdsRequester) Modifier.focusRequester(rows.focusRequester) else Modifier)
            .onFocusChanged { if (it.isFocused) { rows.focusedKey.value = channel.a; rows.onFocused.o(channel.a, index) } }
            .onGloballyPositioned { val r = it.boundsInRoot(); bounds[0] = l35(r.left, r.top, r.right, r.bottom) }
            .clip(shape)
            .background(color(if (focused) colors.surfaceFocused else colors.surfaceRaised))
            .border(if (focused) 2.dp else 0.dp, color(if (focused) colors.accent else colors.surfaceRaised), shape)
            .combinedClickable(interactionSource = interaction, indication = null, onLongClick = { onLongClick.b(channel) }) { onClick.b(channel) }
        // When g is present it is put before d with two spaces, so g 7 and d "News" read "7
        // News"; the title is cut to one line with an ellipsis.
        val title: @Composable () -> Unit = {
            Text(
                (channel.g?.let { "$it  " } ?: "") + channel.d, color = color(colors.textPrimary), style = typography.body,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        // Draws nothing when programme is null. The bar's progress is a lambda, so it is read at
        // draw time using the now passed by the caller.
        val onAir: @Composable () -> Unit = {
            if (programme != null) {
                Text(programme.a, color = color(colors.textSecondary), style = typography.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
                LinearProgressIndicator(
                    progress = { programme.progress(now) }, modifier = Modifier.fillMaxWidth().height(3.dp).padding(top = 2.dp),
                    color = color(colors.accent), trackColor = color(colors.outline),
                )
            }
        }
        // The lock icon appears only when j is true, and the move handle only when onMove is
        // given.
        val trailing: @Composable () -> Unit = {
            if (channel.j) Icon(painterResource(R.drawable.ic_sky_lock), stringResource(R.string.designsystem_locked), Modifier.size(18.dp), tint = color(colors.textSecondary))
            if (onMove != null) {
                // Passes the bounds from the latest layout pass; the slot is null only until the
                // first layout.
                IconButton(onClick = { onMove.e(channel, index, bounds[0]) }) {
                    Icon(painterResource(R.drawable.ic_sky_drag_handle), stringResource(R.string.channels_move_up), tint = color(colors.textSecondary))
                }
            }
        }
        // The grid tile stacks a 16:9 box with a 64dp logo, the title row, then the on-air line.
        // The list row puts a 48dp logo beside a column with the title and the on-air line.
        if (grid) {
            Column(base.padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentAlignment = Alignment.Center) { Logo(channel, 64f) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weight lets the title take the space left over, so the trailing icons
                    // stay at the end and a long title is ellipsized instead of pushing them out.
                    Box(Modifier.weight(1f)) { title() }
                    trailing()
                }
                onAir()
            }
        } else {
            Row(base.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Logo(channel, 48f)
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    title()
                    onAir()
                }
                trailing()
            }
        }
    }

    /** A channel that is still loading (a paged placeholder). */
    @Composable
    fun Placeholder(grid: Boolean) {
        val colors = ThemeLocals.colors.current
        // The placeholder's shape follows the cell's: a 1.2 aspect-ratio box in the grid and a
        // 64dp-high bar in the list.
        Box(
            Modifier.fillMaxWidth().then(if (grid) Modifier.aspectRatio(1.2f) else Modifier.height(64.dp))
                .clip(RoundedCornerShape(12.dp)).background(color(colors.surfaceRaised)),
        )
    }

    /** The header's title (a weight modifier and its line count). */
    @JvmStatic fun title(title: String, modifier: Modifier?, maxLines: Int, composer: Composer) = compose(composer) {
        val colors = ThemeLocals.colors.current
        // A null modifier falls back to a plain Modifier.
        Text(title, modifier ?: Modifier, color = color(colors.textPrimary), style = ThemeLocals.typography.current.title,
            maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }

    /** The header's actions: search, and the grid/list switch. */
    @JvmStatic fun actions(onSearch: Function0<*>, onToggleViewMode: Function0<*>, grid: Boolean, composer: Composer) = compose(composer) {
        val colors = ThemeLocals.colors.current
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            IconButton(onClick = { onSearch.invoke() }) {
                Icon(painterResource(R.drawable.ic_sky_search), stringResource(R.string.channels_search), tint = color(colors.textPrimary))
            }
            IconButton(onClick = { onToggleViewMode.invoke() }) {
                // The toggle shows the mode it switches to, so a grid shows the list icon and
                // label.
                Icon(
                    painterResource(if (grid) R.drawable.ic_sky_view_list else R.drawable.ic_sky_grid_view),
                    stringResource(if (grid) R.string.channels_view_list else R.string.channels_view_grid),
                    tint = color(colors.textPrimary),
                )
            }
        }
    }

    /** The history's "clear" button (only with channels in it). */
    @JvmStatic fun clearButton(onClear: Function0<*>?, count: Int, composer: Composer) = compose(composer) {
        // Draws nothing when onClear is null or count is zero or less.
        if (onClear != null && count > 0) {
            val colors = ThemeLocals.colors.current
            IconButton(onClick = { onClear.invoke() }) {
                Icon(painterResource(R.drawable.ic_sky_delete), stringResource(R.string.designsystem_recent_clear), tint = color(colors.textSecondary))
            }
        }
    }

    /** The screen's snackbar, at the bottom of the screen. */
    @JvmStatic fun snackbar(snackbar: fl6, composer: Composer) = compose(composer) {
        // BottomCenter aligns the host within this width-filling box, inside 16dp padding.
        Box(androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
            SnackbarHost(snackbar.state)
        }
    }
}
