/*
 * Builds the flows behind the TV home rows. The active provider id comes from the settings, and
 * CombineBlock keeps that id only while a provider with it is in the list. PreviewChannelTask
 * turns each id into a database query flow and switches to a fresh flow whenever the id changes;
 * every result goes to WatchRowUpdater. A null id sends a single empty result of the same shape.
 * The SQL strings and their table lists sit together in the companion. The extension functions at
 * the end cast the untyped row lists to the types that TvHomeUpdater and EngagePublisher take.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The TV home's flows over the settings; kind 19 turns the settings into the active provider's id. */
class FlowTransform(private val source: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    /**
     * Each settings value is cast to AppSettings. map passes every emission on without dropping
     * repeats, so the same id arriving twice in a row reaches the collector twice.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 19 is the only one the code builds.
        source.map { (it as AppSettings).activeProviderId }.collect(collector)
    }
}

/** Combines the providers with the active id (kind 3): the id while such a provider exists, else null. */
class CombineBlock(
    private val arity: Int,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Providers are matched by equality on the boxed id. With providers 3 and 7 and active id 7
     * the result is 7; with active id 5, or with an empty list, the result is null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(providers: Any?, active: Any?): Any? =
        (providers as List<ProviderRecord>).firstOrNull { it.id == active }?.id
}

/**
 * The three TV home jobs over the active provider's id: kind 0 keeps Watch Next, kind 1 Continue
 * watching (Engage), kind 2 the favorites preview channel in step with the database
 * (WatchRowUpdater's modes).
 */
class PreviewChannelTask(
    private val providerIds: Flow<Any?>,
    private val previews: TvHomeUpdater,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // When a new id arrives, flatMapLatest stops collecting the previous provider's query
        // flow. Results then come only from the newest provider. Every result goes to one
        // WatchRowUpdater built with this task's kind.
        providerIds.flatMapLatest { id -> rows(id as Long?) }.collect(WatchRowUpdater(scope, previews, kind.toInt()))
    }

    private fun rows(id: Long?): Flow<Any?> {
        // With no provider, a single value is sent in the shape the kind's updater reads.
        // Favorites get a Pair of null and an empty list. The continue-watching kinds get a Triple
        // of null and two empty lists.
        if (id == null) return flowOf(if (kind.toInt() == 2) Pair(null, emptyList<Any>()) else Triple(null, emptyList<Any>(), emptyList<Any>()))
        // Each table list matches the queries below it. MEDIA_TABLES names every table that MOVIES
        // and SERIES join, and CHANNEL_TABLES names every table that FAVORITES joins.
        val tables = if (kind.toInt() == 2) CHANNEL_TABLES else MEDIA_TABLES
        return observeTables(previews.channelStore.database, tables) { c ->
            when (kind.toInt()) {
                // Kind 0 turns both lists into WatchNextItems. Kind 1 hands the raw rows on,
                // movies first and then series. For favorites, a nonzero column 4 marks the
                // channel as locked.
                0 -> Triple(id, continueRows(c, MOVIES, id).map(::watchNextItem), continueRows(c, SERIES, id).map(::watchNextItem))
                1 -> Triple(id, continueRows(c, MOVIES, id), continueRows(c, SERIES, id))
                else -> Pair(id, c.queryList(FAVORITES, id) { PreviewItem(it.getText(0), it.getText(1), it.textOrNull(2), it.textOrNull(3), it.getLong(4) != 0L) })
            }
        }
    }

    /**
     * The provider id and the limit 10 bind to the two ? placeholders in order, so each list holds
     * at most ten rows. Columns 9 to 12 are NULL in MOVIES, so the nullable readers give movies a
     * null season, episode, title and image. Column 8 becomes the lock flag when it is nonzero.
     */
    private fun continueRows(c: SQLiteConnection, sql: String, id: Long): List<HomeContinueRow> =
        c.queryList(sql, id, 10L) {
            HomeContinueRow(
                it.getText(0), it.getText(1), it.textOrNull(2), it.textOrNull(3), it.textOrNull(4), it.getLong(5), it.getLong(6),
                it.getLong(7), it.getLong(8) != 0L, it.intOrNull(9), it.intOrNull(10), it.textOrNull(11), it.textOrNull(12),
            )
        }

    /**
     * The sixth WatchNextItem argument is passed as null. The other arguments are read from the
     * row's key, name, poster, duration, position and lock fields.
     */
    private fun watchNextItem(row: HomeContinueRow) =
        WatchNextItem(row.stableKey, row.name, row.posterUrl, row.durationMs, row.positionMs, null, row.isLocked)

    /**
     * All three queries join provider on activeGeneration, so only rows of the provider's current
     * generation count. The user preference and progress tables are joined through the provider's
     * sourceKey rather than its id.
     */
    private companion object {
        val MEDIA_TABLES = arrayOf("movie", "series", "episode", "provider", "category", "user_category_prefs", "playback_progress")
        val CHANNEL_TABLES = arrayOf("channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite")

        // The home screen's continue-watching rows of one provider, most recent first.
        const val MOVIES = """
            SELECT m.stableKey, m.name, m.posterUrl, m.backdropUrl, m.genre, pr.positionMs, pr.durationMs, pr.updatedAt,
                COALESCE(lk.locked, 0), NULL, NULL, NULL, NULL
            FROM movie m
            JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration
            LEFT JOIN category lc ON lc.id = m.categoryId
            LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId
            JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey
            WHERE m.providerId = ? AND pr.positionMs > 0 AND pr.completed = 0
            ORDER BY pr.updatedAt DESC LIMIT ?"""
        // The WHERE clause drops finished and unstarted episodes before any grouping. GROUP BY
        // s.id then leaves one row per series. With MAX(pr.updatedAt), SQLite takes the bare
        // columns (position, duration, season, episode, title and image) from the row that holds
        // the maximum, so each series shows its most recently watched unfinished episode. LIMIT
        // keeps the ten most recent series.
        const val SERIES = """
            SELECT s.stableKey, s.name, s.posterUrl, s.backdropUrl, s.genre, pr.positionMs, pr.durationMs, MAX(pr.updatedAt) AS lastWatchedAt,
                COALESCE(lk.locked, 0), e.season, e.episode, e.title, e.imageUrl
            FROM series s
            JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration
            LEFT JOIN category lc ON lc.id = s.categoryId
            LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId
            JOIN episode e ON e.seriesId = s.id
            JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey
            WHERE s.providerId = ? AND pr.positionMs > 0 AND pr.completed = 0
            GROUP BY s.id ORDER BY lastWatchedAt DESC LIMIT ?"""

        // The favorite live channels of one provider in the channel list's order; locked ones count as hidden.
        const val FAVORITES = """
            SELECT c.stableKey, COALESCE(u.customName, c.name), cat.name, c.logoUrl,
                (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0))
            FROM channel c
            JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration
            LEFT JOIN category cat ON cat.id = c.categoryId
            LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId
            LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey
            JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey
            WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0 AND COALESCE(ucat.hidden, 0) = 0
            ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id"""
    }
}

/** WatchRowUpdater's store: the TV home updater, with the row lists as the flows hand them on. */
typealias TvHomeSync = TvHomeUpdater

/**
 * A Kotlin cast to a generic List checks none of its elements, so a list holding another type
 * fails only later, when an element is read.
 */
@Suppress("UNCHECKED_CAST")
fun TvHomeUpdater.updateWatchNext(serverId: Long?, movies: List<*>, series: List<*>) =
    updateWatchNext(serverId, movies as List<WatchNextItem>, series as List<WatchNextItem>)

/**
 * The same unchecked cast, applied to the favorites rows before they go to updateFavoritesChannel.
 */
@Suppress("UNCHECKED_CAST")
fun TvHomeUpdater.updateFavourites(id: Long?, items: List<*>) = updateFavoritesChannel(id, items as List<PreviewItem>)

/**
 * The same unchecked cast, applied to the continue-watching lists before they are published
 * through Engage.
 */
@Suppress("UNCHECKED_CAST")
suspend fun EngagePublisher.publishContinueWatching(serverId: Long?, movies: List<*>, series: List<*>) =
    publishContinueWatching(serverId, movies as List<ContinueRow>, series as List<ContinueRow>)
