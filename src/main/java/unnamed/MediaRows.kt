package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The search screen's result rows (ListItemLambda): a movie or series, and a person of a cast. */
object MediaRows {
    /**
     * A title row: name, subtitle and detail, with its favorite and lock marks and quality badge
     * (the arguments after detail that the search leaves at their defaults are not drawn).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun MediaRow(
        title: String, subtitle: String?, onClick: Function0<*>, leading: Any?, isFavorite: Boolean, isSelected: Boolean, detail: String?,
        trailing: Any?, isLocked: Boolean, quality: ControlSize?, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        ListItem(
            headlineContent = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            supportingContent = subtitle?.let { { Text(it, maxLines = 1) } },
            trailingContent = {
                Row {
                    detail?.let { Text(it) }
                    if (quality != null) {
                        Spacer(Modifier.width(8.dp))
                        Text(quality.name)
                    }
                    if (isFavorite) Text(" ★")
                    if (isLocked) Text(" 🔒")
                }
            },
            modifier = Modifier.clickable { onClick.invoke() },
        )
    }

    /** A person row: name and role. */
    @JvmStatic fun CastRow(member: CastMember, onClick: Function0<*>, composer: Composer, changed: Int) = compose(composer) {
        ListItem(
            headlineContent = { Text(member.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            supportingContent = member.character?.let { { Text(it, maxLines = 1) } },
            modifier = Modifier.clickable { onClick.invoke() },
        )
    }

    /** A person of a cast as a photo tile (VodScreens' cast tile). */
    @JvmStatic fun CastTile(member: CastMember, onClick: ActionCallback, composer: Composer, changed: Int) =
        VodScreens.DetailsHeader(member, onClick, composer, changed)

    /** A poster tile of a title that hands it to [onSelect]. */
    @JvmStatic fun VodTile(item: VodItem, onSelect: Function1<Any?, *>, composer: Composer, changed: Int) = compose(composer) {
        VodScreens.CardTitle(item.posterUrl, item.name, Modifier.clickable { onSelect.invoke(item) }, androidx.compose.runtime.currentComposer, 0)
    }
}
