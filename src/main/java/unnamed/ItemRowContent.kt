/*
 * Fills a LazyListScope with one poster card per stored title, each of which passes its VodItem to
 * onItemClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Kind 0: a row of stored titles (VodScreens.ItemRow): poster cards that hand their title to [onItemClick]. */
class ItemRowContent(private val kind: Byte, private val onItemClick: Function1<Any?, Any?>, private val items: List<*>) : ValueCallback {
    /**
     * The value must be a LazyListScope and every item a VodItem. Each key joins the kind's name
     * and the id, so two titles that share an id but differ in kind still get distinct keys.
     */
    override fun invoke(value: Any?): Any {
        (value as LazyListScope).items(items, key = { (it as VodItem).kind.name + it.id }) { item ->
            val vod = item as VodItem
            VodScreens.CardTitle(vod.posterUrl, vod.name, Modifier.width(VodScreens.PosterWidth.dp).clickable { onItemClick.invoke(vod) }, currentComposer, 0)
        }
        return Unit
    }
}
