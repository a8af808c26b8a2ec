package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

// The classic home's tile list (ActionBlock kind 10, drawn in HomeScreenKt2.TileGrid): section
// headers, the fixed tiles, the empty list's text, and the runner of a tile's action (kinds 9/15
// run it through the parental lock's GroupState).

/** Reads the home state a tile is drawn from: the classic home's StateInfo or the modern HomeState. */
private class TileCounts(home: Any?) {
    val total: Int
    val favorites: Int
    val recent: Int
    val movies: Int
    val series: Int
    val downloads: Int

    init {
        when (home) {
            is StateInfo -> {
                total = home.counts.total; favorites = home.counts.favorites; recent = home.counts.recent
                movies = home.vodCounts.movies; series = home.vodCounts.series; downloads = home.downloadCount
            }
            is HomeState -> {
                total = 0; favorites = home.counts.favoriteCount; recent = 0
                movies = home.sectionCounts.movieCount; series = home.sectionCounts.seriesCount; downloads = 0
            }
            else -> { total = 0; favorites = 0; recent = 0; movies = 0; series = 0; downloads = 0 }
        }
    }
}

/** A section header's content: its title across the grid's line. */
private class HeaderContent(private val title: Int, private val second: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            val text = if (second == 0) stringResource(title) else stringResource(title) + " · " + stringResource(second)
            Text(text, Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 4.dp), color = color(colors.textSecondary), style = typography.title)
        }
    }
}

/** The classic home's section headers: live tiles, the VOD tiles and the groups. */
object HomeHeaders {
    @JvmField val live: Function3<Any?, Composer, Int, Unit> = HeaderContent(R.string.player_live, 0)
    @JvmField val vod: Function3<Any?, Composer, Int, Unit> = HeaderContent(R.string.vod_movies, R.string.vod_series)
    @JvmField val groups: Function3<Any?, Composer, Int, Unit> = HeaderContent(R.string.player_groups, 0)
}

/**
 * One of the classic home's fixed tiles (kind = HomeDestination's ordinal: all channels,
 * favourites, recent, recordings, movies, series, downloads): its label, icon and count; a click
 * hands OpenDestinationAction to onAction. tileState keeps one focus requester per tile key and
 * focus the key of the last focused tile (HomeScreenKt.cachedFlow).
 */
class HomeTileContent(
    private val home: Any?, private val onAction: Function1<Any?, Any?>, private val tileState: Map<*, *>,
    private val focus: MutableState<*>, private val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val destination = HomeDestination.values()[kind.toInt()]
        val counts = TileCounts(home)
        val (label, icon, count, key) = when (destination) {
            HomeDestination.ALL_CHANNELS -> Tile(R.string.home_tile_all_channels, R.drawable.ic_sky_live_tv, counts.total, "tile:all")
            HomeDestination.FAVORITES -> Tile(R.string.home_tile_favorites, R.drawable.ic_sky_favorite, counts.favorites, "tile:fav")
            HomeDestination.RECENT -> Tile(R.string.home_tile_recent, R.drawable.ic_sky_history, counts.recent, "tile:recent")
            HomeDestination.RECORDINGS -> Tile(R.string.home_recordings, R.drawable.ic_sky_record, null, "tile:recordings")
            HomeDestination.MOVIES -> Tile(R.string.vod_movies, R.drawable.ic_sky_movie, counts.movies, "tile:movies")
            HomeDestination.SERIES -> Tile(R.string.vod_series, R.drawable.ic_sky_series, counts.series, "tile:series")
            HomeDestination.DOWNLOADS -> Tile(R.string.home_tile_downloads, R.drawable.ic_sky_download, counts.downloads, "tile:downloads")
        }
        @Suppress("UNCHECKED_CAST")
        val modifier = HomeScreenKt.cachedFlow(tileState as MutableMap<Any?, Any?>, focus, key)
        val text = composeValue(composer) { stringResource(label) }
        val description = if (count == null) null else HomeScreenKt.tileSemanticsText(text, count, false, composer, 0)
        val action = OpenDestinationAction(destination)
        UiUtils.ChannelCard(text, count, { onAction.invoke(action) }, modifier, icon, true, false, description, null, composer, 0, 256)
    }

    private data class Tile(val label: Int, val icon: Int, val count: Int?, val key: String)
}

/** The classic home's text when the active provider has no live channels and no groups. */
class EmptyStateContent(private val home: Any?, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = 32.dp)) {
                Text(stringResource(R.string.vod_empty_title), color = color(colors.textPrimary), style = typography.title)
                Text(stringResource(R.string.vod_empty_body), color = color(colors.textSecondary), style = typography.body)
            }
        }
    }
}

/**
 * Runs a home tile's action once the parental lock lets it through: kind 5 hands it to the
 * classic home's onAction, kind 20 to the modern home's ModernHomeActions.onOpen.
 */
class GroupActionRunner(private val target: Any?, private val action: GroupAction, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            20 -> (target as ModernHomeActions).onOpen.invoke(action)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(action)
            }
        }
    }
}
