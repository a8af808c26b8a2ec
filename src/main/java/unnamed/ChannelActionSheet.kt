/*
 * Shows a channel's action sheet as a dialog. show builds the list of entries, each an icon, an
 * action and a label, and then hands it to Sheet. Sheet draws the channel's logo and a text line
 * above one button for each entry. When the sheet first opens, focus goes to the first entry,
 * which is always play.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * A channel's action sheet (i04.e; the channel list and search screens open it with a long
 * click): the channel over its actions — play, favorite, hide, details when the screen has them,
 * and the screen's own actions (guide, lock, history, order).
 */
object ChannelActionSheet {
    @JvmStatic
    fun show(
        channel: t60, onPlay: Function0<*>, onFavorite: Function0<*>, onHide: Function0<*>, onDismiss: Function0<*>,
        actions: List<*>?, onDetails: Function0<*>?, composer: Composer,
    ) = compose(composer) {
        // The order is fixed: play, favorite and hide come first, then the screen's extra actions,
        // then details last, so index 0 is always play.
        val entries = buildList {
            add(u60(R.drawable.ic_sky_play, mz1 { onPlay.invoke() }, stringResource(R.string.player_play)))
            // While channel.i is set, the favorite entry shows the filled icon and the remove
            // label; otherwise it shows the outline icon and the add label.
            add(
                u60(
                    if (channel.i) R.drawable.ic_sky_favorite else R.drawable.ic_sky_favorite_border,
                    mz1 { onFavorite.invoke() },
                    stringResource(if (channel.i) R.string.vod_favorite_remove else R.string.vod_favorite_add),
                ),
            )
            add(u60(R.drawable.ic_sky_visibility_off, mz1 { onHide.invoke() }, stringResource(ChannelStrings.hide)))
            // A null list adds nothing, and any element that is not a u60 is dropped.
            actions?.forEach { if (it is u60) add(it) }
            // The details entry appears only when the screen passes an onDetails action.
            if (onDetails != null) add(u60(R.drawable.ic_sky_info, mz1 { onDetails.invoke() }, stringResource(ChannelStrings.details)))
        }
        Sheet(channel, entries) { onDismiss.invoke() }
    }

    @Composable
    private fun Sheet(channel: t60, entries: List<u60>, onDismiss: () -> Unit) {
        val colors = ThemeLocals.colors.current
        // remember keeps one FocusRequester across recompositions, so the focus request below
        // targets the same requester that the first button carries.
        val first = remember { FocusRequester() }
        SkyDialog(title = channel.d, onDismiss = onDismiss) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    ChannelScreenUi.Logo(channel, 48f)
                    // A null channel.f shows an empty line rather than being skipped, so the row
                    // keeps its layout.
                    Text(channel.f ?: "", color = color(colors.textSecondary), style = ThemeLocals.typography.current.label)
                }
                LazyColumn {
                    items(entries) { entry ->
                        val index = entries.indexOf(entry)
                        // A click runs the entry's own action; the sheet does not close itself,
                        // and dismissal comes only through onDismiss.
                        TextButton(
                            onClick = { entry.action.a() },
                            modifier = Modifier.fillMaxWidth().then(if (index == 0) Modifier.focusRequester(first) else Modifier),
                        ) {
                            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                Icon(painterResource(entry.icon), null, Modifier.size(20.dp), tint = color(colors.textSecondary))
                                Text(entry.label, color = color(colors.textPrimary), style = ThemeLocals.typography.current.body)
                            }
                        }
                    }
                }
            }
        }
        // requestFocus throws if the requester is not yet attached, for example when the lazy list
        // has not composed its first item, so a failure is ignored and the sheet simply opens
        // without focus.
        LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    }
}

/** The channel screens' labels that the strings file gives them. */
object ChannelStrings {
    /** The action sheet's "hide channel". */
    @JvmField val hide: Int = R.string.channels_hide

    /** The action sheet's "channel info". */
    @JvmField val details: Int = R.string.channels_details
}
