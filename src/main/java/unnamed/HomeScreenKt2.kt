package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

/**
 * The home screen's sections. Only GroupSection (PanelLambda kind 1) is written yet; the other
 * members that the home files call (withHighlight, addGroupItem, addHomeRows, TileGrid...) come
 * with them.
 */
object HomeScreenKt2 {
    /**
     * A titled row of a home group: title and subtitle over the group's items (the list the flow
     * gives), at most count of them; an item opens through actions.onOpenTitle. After isPremium the
     * arguments come as the one caller passes them: modifier (defaulted), a slot it leaves to its
     * default, count, two more defaulted slots, then the composer, changed flags and the
     * default-arguments mask (bit 5 modifier). What the first commit did with isPremium and the
     * three defaulted slots is not known; they are taken and not read.
     */
    @JvmStatic
    fun GroupSection(
        title: String, subtitle: String?, items: Flow<*>, actions: ModernHomeActions, isPremium: Boolean,
        modifier: Modifier?, unused6: Any?, count: Int, unused8: Boolean, unused9: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val typography = composer.consume(ThemeLocals.typography)
        val colors = composer.consume(ThemeLocals.colors)
        compose(composer) {
            val list = (items.collectAsState(null).value as? List<*>)?.take(count) ?: emptyList()
            Column(if (mask and 32 == 0 && modifier != null) modifier else Modifier) {
                Text(title, Modifier.padding(horizontal = 16.dp), color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.title)
                if (subtitle != null) {
                    Text(subtitle, Modifier.padding(horizontal = 16.dp), color(colors.textSecondary), maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.body)
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(top = 8.dp)) {
                    items(list) { item ->
                        val label = if (item is VodItem) item.name else item.toString()
                        skyButtonOf(label, { actions.onOpenTitle.invoke(item) }, null, ButtonStyle.SECONDARY, null, true, false, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
}
