/*
 * Fills a lazy grid for one discover row: a full-width header first, then either one full-width
 * state cell or one tile per title. The rl3 snapshot read from state picks between them.
 * focusRequesters is shared with the caller, so each tile's requester outlives recomposition and
 * can be found by the title's id.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The discover screen's grid content (ComposeUtils.discoverScreen's lazy-grid content): a header
 * across the grid (back through onAction, and the row's title), then the row's titles as tiles
 * (each with its focus requester from focusRequesters, keyed by id; a click opens the title), or a
 * progress indicator while they load and the empty text when there are none.
 */
class ol3(
    @JvmField val hasRows: Boolean,
    @JvmField val spacing: Dimens,
    @JvmField val onAction: mz1,
    @JvmField val colors: SkyColors,
    @JvmField val isTv: Boolean,
    @JvmField val title: String,
    @JvmField val state: State<*>,
    @JvmField val vm: sl3,
    @JvmField val onItemClick: oz1,
    @JvmField val focusRequesters: HashMap<String, FocusRequester>,
) : oz1 {
    override fun b(p0: Any?): Any? {
        val scope = p0 as LazyGridScope
        // Read once per call, and the items below use this snapshot.
        val current = state.value as rl3
        // maxLineSpan makes the header fill a whole line whatever the column count.
        scope.item(key = "header", span = { GridItemSpan(maxLineSpan) }) {
            val typography = currentComposer.consume(ThemeLocals.typography)
            Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                z10.b(R.drawable.ic_sky_arrow_back, zl5.X(R.string.vod_back, currentComposer), onAction, null, 0L, 0L,
                    currentComposer, 0, 56)
                Text(title, style = typography.display, color = color(colors.textPrimary))
            }
        }
        // hasRows, not the list's size, chooses this branch, so with hasRows true and an empty
        // list only the header shows.
        if (!hasRows) {
            scope.item(key = "state", span = { GridItemSpan(maxLineSpan) }) {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    // While loading, the spinner shows; once loading ends with no rows, the empty
                    // text shows instead.
                    if (current.loading) CircularProgressIndicator()
                    else Text(zl5.X(R.string.vod_empty_body, currentComposer), color = color(colors.textSecondary))
                }
            }
            // Returning here adds no tile items.
            return kotlin.Unit
        }
        val items = current.a
        // Keys come from the ids, so each id must be unique in the list, as lazy-grid keys must
        // be. Stable keys let a tile keep its place and focus when the list changes.
        scope.items(items.size, key = { index -> items[index].id }) { index ->
            val item = items[index]
            val typography = currentComposer.consume(ThemeLocals.typography)
            val styles = vr4(typography.body, typography.label, 2)
            // One requester per id string, created on first use and kept in the map afterwards;
            // entries are never removed here.
            val requester = focusRequesters.getOrPut(item.id.toString()) { FocusRequester() }
            val content: @Composable () -> Unit = { VodTile(item, styles, false, Modifier) }
            // The click hands the item to onItemClick. content is cast to Function2 because fe4.b
            // takes the composable in that form.
            fe4.b(mz1 { onItemClick.b(item) }, Modifier.focusRequester(requester), null, false, t95.b(10.0f),
                colors.background, colors.surfaceFocused, null, colors.textPrimary, 2, null, 1.04f, false, content as Function2<*, *, *>,
                currentComposer, 0, 0, 0)
        }
        return kotlin.Unit
    }
}
