package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.focus.focusRequester
import com.lorreza.zapo.R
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
 * The home screen's sections, written from their callers (their bodies are not in the first
 * commit): GroupSection (PanelLambda kind 1), the classic home's subscription line (ProviderInfo),
 * expired-account prompt (CloudSyncInfo) and tile grid (TileGrid).
 */
object HomeScreenKt2 {
    /**
     * The width of the channel tiles of the modern home's and search's rows (ProgramListContent):
     * 160 dp, as ScreenLocals.tileWidth, unless a screen provides another.
     */
    /**
     * A live group's row in the modern home's live tab (MainTabContent kind 0 and the favorites
     * tab's channels): its title over the filter's channels (flow); a channel plays in the filter,
     * its long press opens the channel's actions. header, when given, is the composable beside the
     * title (the recent row's clear button); value, the recent row's pair, is taken and not read.
     * A null modifier is the default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun addGroupItem(
        scope: androidx.compose.foundation.lazy.LazyListScope, key: String, title: String, flow: ItemFlow, filter: ChannelFilter,
        actions: ModernHomeActions, loading: Boolean, header: Any?, value: Any?, modifier: Modifier?, mask: Int,
    ) {
        scope.item(key) {
            @Suppress("UNCHECKED_CAST")
            val trailing = header as Function2<Any?, Any?, Any?>?
            HomeSections.ChannelRow(key, title, flow, filter, actions, loading, null,
                trailing?.let { { it.invoke(androidx.compose.runtime.currentComposer, 0) } }, modifier ?: Modifier)
        }
    }

    /**
     * The movie or series tab's rows (MainTabContent kinds 1 and 2): a row of the whole library
     * (its title opens it: onOpenAll), with the group editor's button when editable, then the
     * discover rows (discover: the BackupEntry kinds, each over its titles, the list at its index in shelf), then a row per
     * category (categories: CategoryEntry), each drawn by HomeSectionComposable.
     */
    @JvmStatic fun addHomeRows(
        scope: androidx.compose.foundation.lazy.LazyListScope, editable: Boolean, type: ContentType, categories: List<*>?, shelf: List<*>?,
        viewModel: MediaRepositoryViewModel, actions: ModernHomeActions, loading: Boolean, onOpenAll: ActionCallback,
        discover: List<*>?, modifier: Modifier?, rowModifier: Modifier?,
    ) {
        val rowsModifier = modifier ?: Modifier
        scope.item("$type:all") {
            val composer = androidx.compose.runtime.currentComposer
            HomeSections.RowFrame(
                androidx.compose.ui.res.stringResource(if (type == ContentType.SERIES) R.string.vod_filter_all_series else R.string.vod_filter_all_movies),
                onOpenAll,
                if (editable) ({ skyButtonOf(androidx.compose.ui.res.stringResource(R.string.home_edit_groups), actions.onEditGroups, null, ButtonStyle.SECONDARY, null, true, false, composer, 0) }) else null,
                rowsModifier,
            ) {}
        }
        for ((index, entry) in discover.orEmpty().withIndex()) {
            val category = entry as BackupEntry
            scope.item("$type:discover:$category") {
                HomeSectionComposable(category, type, (shelf?.getOrNull(index) as List<*>?).orEmpty(), actions, loading, rowModifier ?: Modifier)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        for (entry in categories.orEmpty()) {
            val category = entry as CategoryEntry
            scope.item("$type:cat:${category.id}") {
                HomeSectionComposable(type, category, viewModel, actions, loading, rowsModifier)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    @JvmField val LocalTileSize: androidx.compose.runtime.ProvidableCompositionLocal<Dimension> =
        androidx.compose.runtime.staticCompositionLocalOf { Dimension(160f) }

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

    /**
     * The active provider's subscription line under the header: "Subscription until <date>", or
     * "ended on <date>" once it has passed; nothing when the provider reports no end.
     */
    @JvmStatic
    fun ProviderInfo(profile: Profile, composer: Composer, changed: Int) {
        val end = profile.expiresAt ?: return
        val typography = composer.consume(ThemeLocals.typography)
        val colors = composer.consume(ThemeLocals.colors)
        val date = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(end))
        val ended = end <= System.currentTimeMillis()
        val text = stringOf(if (ended) R.string.home_subscription_ended_on else R.string.home_subscription_until, arrayOf<Any?>(date), composer)
        compose(composer) {
            Text(text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color(if (ended) colors.danger else colors.textSecondary), maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.body)
        }
    }

    /**
     * The classic home's prompt when the active account has expired: the notice with its end date
     * and the buttons row (as HomeScreenLambda kind 6 draws it): refresh (off while a sync runs), and the
     * downloads and recordings that stay watchable offline when there are any.
     */
    @JvmStatic
    fun CloudSyncInfo(profile: Profile?, syncing: Boolean, onRefresh: ActionCallback, onDownloads: ActionCallback?, onRecordings: ActionCallback?, composer: Composer, changed: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        val colors = composer.consume(ThemeLocals.colors)
        val title = stringOf(R.string.home_subscription_expired, composer)
        val refreshLabel = stringOf(R.string.home_expired_refresh, composer)
        val downloadsLabel = stringOf(R.string.home_tile_downloads, composer)
        val recordingsLabel = stringOf(R.string.home_recordings, composer)
        val end = profile?.expiresAt
        val detail = if (end == null) null else stringOf(
            R.string.home_subscription_ended_on,
            arrayOf<Any?>(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(end))), composer,
        )
        compose(composer) {
            val focus = androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() }
            Column(
                Modifier.padding(16.dp).fillMaxWidth().background(color(colors.surface), RoundedCornerShape(12.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(title, color = color(colors.textPrimary), style = typography.title)
                if (detail != null) Text(detail, color = color(colors.textSecondary), style = typography.body)
                // The buttons row (as HomeScreenLambda kind 6 draws it): refresh, off while a sync
                // runs, then downloads and recordings when there are any.
                androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    val composer2 = androidx.compose.runtime.currentComposer
                    skyButtonOf(refreshLabel, { onRefresh.invoke() }, Modifier.focusRequester(focus), null, R.drawable.ic_sky_refresh, !syncing, false, composer2, 0xc8)
                    if (onDownloads != null) skyButtonOf(downloadsLabel, { onDownloads.invoke() }, null, ButtonStyle.SECONDARY, R.drawable.ic_sky_download, false, false, composer2, 0xe4)
                    if (onRecordings != null) skyButtonOf(recordingsLabel, { onRecordings.invoke() }, null, ButtonStyle.SECONDARY, R.drawable.ic_sky_record, false, false, composer2, 0xe4)
                }
            }
        }
    }

    /**
     * The classic home's tile grid (LazyVerticalGrid): columns, modifier, state, content padding,
     * the vertical and horizontal spacing, then three slots the one caller leaves to their defaults
     * (fling behaviour, scroll enabled, overscroll), and the grid's content.
     */
    @JvmStatic
    fun TileGrid(
        columns: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        unused6: Any?, unused7: Boolean, unused8: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val grid = content as Function1<LazyGridScope, Unit>
        compose(composer) {
            LazyVerticalGrid(
                columns = columns, modifier = modifier, state = state, contentPadding = contentPadding,
                verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
            ) { grid(this) }
        }
    }

    /**
     * The home's focus highlight on a tile or button (key names the element, e.g. "lgroup:<id>"):
     * while it has the focus it is outlined in the accent colour.
     */
    @JvmStatic
    fun withHighlight(modifier: Modifier, key: String, composer: Composer): Modifier {
        val accent = color(composer.consume(ThemeLocals.colors).accent)
        return composeValue(composer) {
            val focused = androidx.compose.runtime.remember(key) { androidx.compose.runtime.mutableStateOf(false) }
            modifier
                .onFocusChanged { focused.value = it.isFocused }
                .then(if (focused.value) Modifier.border(2.dp, accent, RoundedCornerShape(12.dp)) else Modifier)
        }
    }
}
