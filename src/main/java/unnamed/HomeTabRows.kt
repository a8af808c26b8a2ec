package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.lorreza.zapo.R
import kotlinx.coroutines.flow.Flow

// home: the modern home's tab rows (MainTabContent's tabs and HomeSectionComposable's rows): the
// row entries, the flows they page through and the row composables.

/**
 * A row of the modern home's tabs: a live group (GroupEntry) or a movie or series category, by its
 * id, title and item count. A compact entry draws as a single tile instead of a row while its list
 * is loading (HomeSectionComposable kind 0); a live group is compact when it is locked.
 */
open class CategoryEntry(@JvmField val id: Long, @JvmField val title: String, @JvmField val count: Int, @JvmField val compact: Boolean)

/** A home row's paged items (MediaRepositoryViewModel.groupItems/categoryItems). */
class ItemsFlow(flow: Flow<Any?>) : Flow<Any?> by flow

/** The listing of one movie or series category (HomeSectionComposable kind 2's row). */
class CategoryKey(@JvmField val id: Long) : ListingKind {
    override val categoryId: Long? get() = id
    override fun equals(other: Any?): Boolean = other is CategoryKey && other.id == id
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "CategoryKey($id)"
}

/**
 * The listing of the favorites tab's movie and series rows (MainTabContent kind 3): the whole
 * library of the kind, of which the row (FavoriteGroup) shows the user's favorites.
 */
object ListingWindow : ListingKind {
    override val categoryId: Long? get() = null
    override fun toString(): String = "ListingWindow"
}

/** The rows of the modern home's tabs, as HomeSectionComposable and MainTabContent draw them. */
object HomeSections {
    /** The width of a group's single tile (a compact entry), in dp. */
    @JvmField val ITEM_SIZE: Float = 160f

    /**
     * A live group's row: its title (a click opens the group: onClick), the trailing content
     * beside it (the channel count button), and its channels in a row; a channel plays in the
     * group's filter. While loading the row shows only its title.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun groupRow(
        key: String, title: String, items: ItemsFlow, filter: HomeFilter, actions: ModernHomeActions, loading: Boolean,
        onClick: ActionCallback, trailing: ComposableLambda?, unused: Any?, modifier: Modifier?,
        composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        ChannelRow(key, title, items, filter as? ChannelFilter, actions, loading, onClick,
            trailing?.let { { it.invoke(currentComposer, 0) } }, modifier ?: Modifier)
    }

    /** A discover row (popular, top rated, a genre): the title (opens the whole list) over its titles. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun discoverRow(
        key: String, title: String, list: List<*>, actions: ModernHomeActions, loading: Boolean,
        onClick: ActionCallback, modifier: Modifier?, composer: Composer, changed: Int,
    ) = compose(composer) {
        RowFrame(title, onClick, null, modifier ?: Modifier) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(list.size, key = { "$key:$it" }) { index -> TitleTile(list[index], actions) }
            }
        }
    }

    /** A movie or series category's row: the title (opens the category) over its titles, paged. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun categoryRow(
        key: String, title: String, items: ItemsFlow, actions: ModernHomeActions, loading: Boolean,
        onClick: ActionCallback, unused: Any?, unused2: Int, unused3: Boolean, modifier: Modifier?,
        composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        VodRow(key, title, items, actions, loading, onClick, modifier ?: Modifier)
    }

    @Composable
    internal fun RowFrame(title: String, onClick: Function0<*>?, trailing: (@Composable () -> Unit)?, modifier: Modifier, content: @Composable () -> Unit) {
        val colors = currentComposer.consume(ThemeLocals.colors)
        val typography = currentComposer.consume(ThemeLocals.typography)
        Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, (if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier).weight(1f),
                    color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.title)
                trailing?.invoke()
            }
            Column(Modifier.padding(top = 8.dp)) { content() }
        }
    }

    @Composable
    internal fun ChannelRow(
        key: String, title: String, items: Flow<*>, filter: ChannelFilter?, actions: ModernHomeActions, loading: Boolean,
        onClick: Function0<*>?, trailing: (@Composable () -> Unit)?, modifier: Modifier,
    ) {
        @Suppress("UNCHECKED_CAST")
        val paged = (items as Flow<PagingData<Any>>).collectAsLazyPagingItems()
        RowFrame(title, onClick, trailing, modifier) {
            if (!loading) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(paged.itemCount) { index ->
                        val channel = paged[index] as? Channel2
                        if (channel != null) {
                            val tileSize = currentComposer.consume(HomeScreenKt2.LocalTileSize).value
                            UiComposables.LogoLabel(
                                channel.name, channel.group, ActionCallback { actions.onPlayChannel.o(channel.id, filter); Unit },
                                HomeScreenKt2.withHighlight(Modifier, "$key:${channel.id}", currentComposer), channel.locked,
                                ActionCallback { actions.onChannelActions.o(channel, filter); Unit }, channel.logoUrl, tileSize,
                                channel.quality, currentComposer, 0, 0,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    internal fun VodRow(
        key: String, title: String, items: Flow<*>, actions: ModernHomeActions, loading: Boolean, onClick: Function0<*>?,
        modifier: Modifier,
    ) {
        @Suppress("UNCHECKED_CAST")
        val paged = (items as Flow<PagingData<Any>>).collectAsLazyPagingItems()
        RowFrame(title, onClick, null, modifier) {
            if (!loading) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(paged.itemCount, key = { "$key:$it" }) { index ->
                        val item = paged[index]
                        if (item != null) TitleTile(item, actions)
                    }
                }
            }
        }
    }

    /** A movie or series tile: its name; a click opens the title (actions.onOpenTitle). */
    @Composable
    internal fun TitleTile(item: Any?, actions: ModernHomeActions) {
        val label = when (item) {
            is VodItem -> item.name
            is LibraryItem -> item.name
            else -> item.toString()
        }
        skyButtonOf(label, { actions.onOpenTitle.invoke(item) }, null, ButtonStyle.SECONDARY, null, true, false, currentComposer, 0)
    }
}

/**
 * A live group row's trailing content (HomeSectionComposable kind 0, kind 27): the group's channel
 * count as a button that opens the group (onClick).
 */
class GroupContentLambda(private val entry: CategoryEntry, private val onClick: ActionCallback, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            skyButtonOf("${stringResource(R.string.home_more)} (${entry.count})", onClick, null, ButtonStyle.SECONDARY, null, true, false, currentComposer, 0)
        }
    }
}

/**
 * The favorites tab's movie or series row (MainTabContent kind 3, "fav:m"/"fav:s"): the titles of
 * the flow the user marked as favorites; a title opens through actions.onOpenTitle.
 */
class FavoriteGroup(
    private val key: String, private val title: String, private val flow: Flow<*>, private val actions: ModernHomeActions,
    private val loading: Boolean,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        compose(composer) {
            @Suppress("UNCHECKED_CAST")
            val paged = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
            // The favorites among the titles paged in so far; a title that is not a favorite takes
            // no cell, so the row asks the listing for the following pages itself (below).
            val favorites = paged.itemSnapshotList.items.filter { item ->
                when (item) {
                    is LibraryItem -> item.isFavorite
                    is VodItem -> item.isFavorite
                    else -> false
                }
            }
            HomeSections.RowFrame(title, null, null, Modifier) {
                if (!loading) {
                    // With no favorite paged in yet, the listing pages on until one appears.
                    if (favorites.isEmpty() && paged.itemCount > 0) paged[paged.itemCount - 1]
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        items(favorites.size, key = { "$key:$it" }) { index ->
                            // The row's last favorite asks the listing for the titles that follow.
                            if (index == favorites.lastIndex && paged.itemCount > 0) paged[paged.itemCount - 1]
                            HomeSections.TitleTile(favorites[index], actions)
                        }
                    }
                }
            }
        }
    }
}
