package unnamed

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

// The TMDB metadata side of MediaRepository2 (ratings, discovery lists) under the names it uses.

/** The app's HTTP client (AppGraph.executorProviderFactory). */
typealias ExecutorProvider = OkHttpClient

/** A lookup's title and year (TitleCleaner.query). */
typealias TitleQuery = ParsedTitle

data class ParsedTitle(val title: String, val year: Int?)

/** Supplies the TMDB key to TmdbClient. */
fun interface ApiKeyProvider {
    fun key(): String
}

/** Build-time values. The TMDB key is given from outside (the system property zapo.tmdb.key) and is not in the sources; blank without it. */
object BuildConfig {
    val TMDB_API_KEY: String get() = System.getProperty("zapo.tmdb.key").orEmpty()
}

/** The lists of TMDB's discovery screen. */
enum class BackupEntry { POPULAR, TOP_RATED, ACTION, COMEDY, DRAMA, ANIMATION }

/** A title's rating and its label (the number of votes behind it); both null when TMDB has none. */
data class CachedDetails(val rating: Double?, val ratingLabel: String?) {
    companion object {
        fun serializer(): KSerializer<CachedDetails> = JsonTreeSerializer({ it.toJson() }) { fromJson(it) }

        fun fromJson(e: JsonElement): CachedDetails =
            CachedDetails(e.jsonObject["rating"].double(), e.jsonObject["ratingLabel"].text())
    }

    fun toJson(): JsonObject = JsonObject(mapOf("rating" to JsonPrimitive(rating), "ratingLabel" to JsonPrimitive(ratingLabel)))
}

/** A stored title's name and year, as the catalog holds them. */
data class RemoteInfo(val title: String, val year: Int?) {
    /** The year as the info cache keys write it ("null" without one). */
    val subtitle: String get() = year.toString()
}

/** A title's details file (metadata/<key>.json): when it was written, what was found and after how many lookups. */
data class InfoCacheEntry(val timestamp: Long, val info: CachedDetails?, val attempts: Int = 1) {
    companion object {
        fun serializer(): KSerializer<InfoCacheEntry> = JsonTreeSerializer({
            JsonObject(mapOf("timestamp" to JsonPrimitive(it.timestamp), "info" to (it.info?.toJson() ?: JsonNull), "attempts" to JsonPrimitive(it.attempts)))
        }) { e ->
            val o = e.jsonObject
            val info = o["info"]?.takeIf { it != JsonNull }?.let { CachedDetails.fromJson(it) }
            InfoCacheEntry(o["timestamp"].long() ?: 0L, info, o["attempts"].int() ?: 1)
        }
    }
}

/** A rating file (metadata/<key>.json); each write records one lookup. */
data class RatingCacheEntry(val timestamp: Long, val rating: Double?, val ratingLabel: String?, val attempts: Int = 1) {
    companion object {
        fun serializer(): KSerializer<RatingCacheEntry> = JsonTreeSerializer({
            JsonObject(
                mapOf(
                    "timestamp" to JsonPrimitive(it.timestamp), "rating" to JsonPrimitive(it.rating),
                    "ratingLabel" to JsonPrimitive(it.ratingLabel), "attempts" to JsonPrimitive(it.attempts),
                ),
            )
        }) { e ->
            val o = e.jsonObject
            RatingCacheEntry(o["timestamp"].long() ?: 0L, o["rating"].double(), o["ratingLabel"].text(), o["attempts"].int() ?: 1)
        }
    }
}

/** A discovery list file: when it was fetched and its titles. */
data class CachedList(val timestamp: Long, val items: List<RelatedTitle>) {
    companion object {
        fun serializer(): KSerializer<CachedList> = JsonTreeSerializer({
            JsonObject(mapOf("timestamp" to JsonPrimitive(it.timestamp), "items" to JsonArray(it.items.map { t -> RelatedTitleSerializer.toJson(t) })))
        }) { e ->
            val o = e.jsonObject
            CachedList(o["timestamp"].long() ?: 0L, JsonHelpers.objects(o["items"] as? JsonArray).map { RelatedTitleSerializer.fromJson(it) })
        }
    }
}

/** A title's TMDB details as the featured titles show them (runtime in minutes; progress is not TMDB's and stays null). */
data class TitleDetails(
    val name: String?, val originalName: String?, val poster: String?, val synopsis: String?, val rating: Float?,
    val runtime: Int?, val progress: Float?, val genres: List<String>,
)

/** The answer of a rating lookup. */
sealed class RatingResult

data class RatingFound(val rating: Double?, val ratingLabel: String?, val id: Long? = null) : RatingResult()

/** TMDB knows no such title. */
object RatingNotFound : RatingResult()

/** The lookup failed (network, server); nothing is cached. */
object RatingFailed : RatingResult()

/** RelatedTitle's JSON form, with the field names of its Kotlin declaration. */
object RelatedTitleSerializer : KSerializer<RelatedTitle> by JsonTreeSerializer({ relatedTitleJson(it) }, { relatedTitleOf(it) }) {
    fun descriptor(): SerialDescriptor = descriptor

    fun toJson(t: RelatedTitle): JsonObject = relatedTitleJson(t)

    fun fromJson(e: JsonElement): RelatedTitle = relatedTitleOf(e)
}

private fun relatedTitleJson(t: RelatedTitle): JsonObject = JsonObject(
    mapOf(
        "title" to JsonPrimitive(t.title), "originalTitle" to JsonPrimitive(t.originalTitle), "year" to JsonPrimitive(t.year),
        "isSeries" to JsonPrimitive(t.isSeries), "tmdbId" to JsonPrimitive(t.tmdbId), "catalogTitle" to JsonPrimitive(t.catalogTitle),
    ),
)

private fun relatedTitleOf(e: JsonElement): RelatedTitle {
    val o = e.jsonObject
    return RelatedTitle(
        o["title"].text()!!, o["originalTitle"].text(), o["year"].int(),
        o["isSeries"]?.jsonPrimitive?.booleanOrNull ?: false, o["tmdbId"].long() ?: 0L, o["catalogTitle"].text(),
    )
}

/** Java's String.concat, which MediaRepository2 calls on a file name. */
fun String.concat(other: String): String = this + other

/** RelatedTitle.Companion. */
class RelatedTitleCompanion {
    fun serializer(): KSerializer<RelatedTitle> = RelatedTitleSerializer
}

private fun JsonElement?.text(): String? = (this as? JsonPrimitive)?.takeIf { it != JsonNull }?.contentOrNull
private fun JsonElement?.double(): Double? = (this as? JsonPrimitive)?.doubleOrNull
private fun JsonElement?.int(): Int? = (this as? JsonPrimitive)?.intOrNull
private fun JsonElement?.long(): Long? = (this as? JsonPrimitive)?.longOrNull

object JsonHelpers {
    /** The objects of a JSON array; other elements and a missing array give none. */
    fun objects(array: JsonArray?): List<JsonObject> = array?.mapNotNull { it as? JsonObject } ?: emptyList()
}

/**
 * TMDB's API (version 3) over the app's HTTP client. The system property zapo.tmdb.base replaces
 * its address (the tests point it at a local server).
 */
class TmdbClient(private val client: OkHttpClient, private val keys: ApiKeyProvider) {
    /** GET of an API path ("movie/popular") with its query parameters; null on any failure or error status. */
    fun requestJson(path: String, params: Map<String, String>): JsonObject? = runCatching {
        val url = (base() + path.trimStart('/')).toHttpUrl().newBuilder().apply {
            addQueryParameter("api_key", keys.key())
            params.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) null else Json.parseToJsonElement(response.body!!.string()).jsonObject
        }
    }.getOrNull()

    /**
     * Searches the title (with its year when known) and takes the first result's vote average,
     * labelled with its vote count; a result without votes has no rating.
     */
    fun findMatch(query: TitleQuery, isSeries: Boolean, lang: String): RatingResult {
        val params = linkedMapOf("query" to query.title, "language" to lang)
        query.year?.let { params[if (isSeries) "first_air_date_year" else "year"] = it.toString() }
        val json = requestJson(if (isSeries) "search/tv" else "search/movie", params) ?: return RatingFailed
        val first = JsonHelpers.objects(json["results"] as? JsonArray).firstOrNull() ?: return RatingNotFound
        val votes = first["vote_count"].int() ?: 0
        val rating = first["vote_average"].double()
        val id = first["id"].long()
        return if (votes <= 0 || rating == null) RatingFound(null, null, id) else RatingFound(rating, votes.toString(), id)
    }

    /**
     * The first search result's details (names, overview, runtime in minutes, genres, poster and
     * vote average); null when the search fails or finds nothing.
     */
    fun details(query: TitleQuery, isSeries: Boolean, lang: String): TitleDetails? {
        val params = linkedMapOf("query" to query.title, "language" to lang)
        query.year?.let { params[if (isSeries) "first_air_date_year" else "year"] = it.toString() }
        val search = requestJson(if (isSeries) "search/tv" else "search/movie", params) ?: return null
        val hit = JsonHelpers.objects(search["results"] as? JsonArray).firstOrNull() ?: return null
        val id = hit["id"].long() ?: return null
        val d = requestJson((if (isSeries) "tv/" else "movie/") + id, mapOf("language" to lang)) ?: hit
        return TitleDetails(
            d[if (isSeries) "name" else "title"].text()?.takeIf { it.isNotBlank() },
            d[if (isSeries) "original_name" else "original_title"].text()?.takeIf { it.isNotBlank() },
            d["poster_path"].text()?.let { IMAGE_BASE + it },
            d["overview"].text()?.takeIf { it.isNotBlank() },
            d["vote_average"].double()?.toFloat()?.takeIf { it > 0f },
            if (isSeries) null else d["runtime"].int()?.takeIf { it > 0 },
            null,
            JsonHelpers.objects(d["genres"] as? JsonArray).mapNotNull { it["name"].text() },
        )
    }

    companion object {
        const val IMAGE_BASE = "https://image.tmdb.org/t/p/w500"

        fun base(): String = System.getProperty("zapo.tmdb.base") ?: "https://api.themoviedb.org/3/"

        /** A search or list result as a RelatedTitle; null without an id or a title. */
        fun parseItem(item: JsonObject, isSeries: Boolean): RelatedTitle? {
            val id = item["id"].long() ?: return null
            val title = item[if (isSeries) "name" else "title"].text()?.takeIf { it.isNotBlank() } ?: return null
            val original = item[if (isSeries) "original_name" else "original_title"].text()
            val year = item[if (isSeries) "first_air_date" else "release_date"].text()?.take(4)?.toIntOrNull()
            return RelatedTitle(title, original, year, isSeries, id, null)
        }
    }
}

/** The movie-info setting as MediaRepository2 follows it. */
data class MetadataSetting(val enabled: Boolean)

/** AppSettings.movieInfoEnabled as a state; it holds the default until the settings are read. */
class ScheduleRepository(settings: SettingsRepository, scope: CoroutineScope) {
    val state: StateFlow<MetadataSetting> = MutableStateFlow(MetadataSetting(AppSettings().movieInfoEnabled)).also { state ->
        scope.launch { settings.settingsState.map { MetadataSetting(it.movieInfoEnabled) }.collect { state.value = it } }
    }
}

/** Waits for the stored settings. */
class Settings2(private val settings: SettingsRepository) {
    suspend fun awaitLoaded() {
        settings.settingsState.first()
    }
}

/** Runs statements on the database as Room's performSuspending does. */
object DatabaseCalls {
    suspend fun <R> runQuery(db: AppDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}

object EntryQueries {
    /** The catalog generation that a provider shows now; null for an unknown provider. */
    fun find(connection: SQLiteConnection, providerId: Long): Long? =
        connection.queryList("SELECT activeGeneration FROM provider WHERE id = ?", providerId) { it.longOrNull(0) }.firstOrNull()
}

/** The remote source's name and year of a stored movie or series. */
suspend fun MediaRepository.movieInfo(id: Long): RemoteInfo? = performSuspending(database, true, false) { c ->
    c.queryList("SELECT name, year FROM movie WHERE id = ?", id) { RemoteInfo(it.getText(0), it.intOrNull(1)) }.firstOrNull()
}

suspend fun MediaRepository.seriesInfo(id: Long): RemoteInfo? = performSuspending(database, true, false) { c ->
    c.queryList("SELECT name, year FROM series WHERE id = ?", id) { RemoteInfo(it.getText(0), it.intOrNull(1)) }.firstOrNull()
}

/** A stored title's name, genre text ("Drama, Crime") and duration in seconds, as DatabaseHolder.movieDetails reads them. */
data class StoredDetails(val name: String, val genres: String?, val runtime: Int?)

/** A catalog item's name (the metadata lookups call it its title). */
val VodItem.title: String get() = name

/**
 * The movies and series of the catalog as the metadata lookups read them; blocking calls run on
 * [dispatcher].
 */
class DatabaseHolder(private val database: AppDatabase, @JvmField val dispatcher: CoroutineDispatcher) {
    /**
     * The provider's items of [type] whose name contains [name] (both normalized), as VOD tiles;
     * items of a category the user hid are included and marked hidden.
     */
    fun findCandidates(name: String, type: ContentType, providerId: Long): List<VodItem> {
        val key = TitleCleaner.normalize(name)
        if (key.isEmpty() || type == ContentType.LIVE) return emptyList()
        val series = type == ContentType.SERIES
        val sql = if (series) {
            "SELECT s.id, s.stableKey, s.name, s.posterUrl, s.year, s.rating, (f.stableKey IS NOT NULL), NULL, NULL,\n" +
                "    COALESCE(lk.locked, 0), s.quality, s.youtube, COALESCE(lk.hidden, 0)\n FROM series s\n" +
                "    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n" +
                "    LEFT JOIN category lc ON lc.id = s.categoryId\n" +
                "    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n" +
                "    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n" +
                " WHERE s.providerId = ? AND s.normalizedName LIKE ? ORDER BY s.sortIndex LIMIT 50"
        } else {
            "SELECT m.id, m.stableKey, m.name, m.posterUrl, m.year, m.rating, (f.stableKey IS NOT NULL), pr.positionMs, pr.durationMs,\n" +
                "    COALESCE(lk.locked, 0), m.quality, 0, COALESCE(lk.hidden, 0)\n FROM movie m\n" +
                "    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n" +
                "    LEFT JOIN category lc ON lc.id = m.categoryId\n" +
                "    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n" +
                "    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n" +
                "    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n" +
                " WHERE m.providerId = ? AND m.normalizedName LIKE ? ORDER BY m.sortIndex LIMIT 50"
        }
        val kind = if (series) MediaType2.SERIES else MediaType2.MOVIE
        return performBlocking(database, true, false) { c ->
            c.queryList(sql, providerId, "%$key%") { readItem(it, kind) }
        }
    }

    fun movieFlow(id: Long): Flow<RemoteInfo?> = observeTables(database, arrayOf("movie")) { c ->
        c.queryList("SELECT name, year FROM movie WHERE id = ?", id) { RemoteInfo(it.getText(0), it.intOrNull(1)) }.firstOrNull()
    }

    fun seriesFlow(id: Long): Flow<RemoteInfo?> = observeTables(database, arrayOf("series")) { c ->
        c.queryList("SELECT name, year FROM series WHERE id = ?", id) { RemoteInfo(it.getText(0), it.intOrNull(1)) }.firstOrNull()
    }

    /** A stored movie's name, genre text and duration in seconds (StreamLoader's featured titles). */
    fun movieDetails(id: Long): Flow<StoredDetails?> = observeTables(database, arrayOf("movie")) { c ->
        c.queryList("SELECT name, genre, durationSeconds FROM movie WHERE id = ?", id) {
            StoredDetails(it.getText(0), it.textOrNull(1), it.intOrNull(2))
        }.firstOrNull()
    }

    /** A stored series' name and genre text; series have no duration. */
    fun seriesDetails(id: Long): Flow<StoredDetails?> = observeTables(database, arrayOf("series")) { c ->
        c.queryList("SELECT name, genre FROM series WHERE id = ?", id) { StoredDetails(it.getText(0), it.textOrNull(1), null) }.firstOrNull()
    }

    /**
     * Up to [limit] movies or series of the provider's active catalog, picked at random, as VOD
     * tiles; items of a category the user hid are left out (WorkSpecQuery).
     */
    fun storedItems(type: ContentType, providerId: Long, limit: Int): List<VodItem> {
        if (type == ContentType.LIVE) return emptyList()
        val series = type == ContentType.SERIES
        val (t, kindName) = if (series) "s" to "SERIES" else "m" to "MOVIE"
        val progress = if (series) "NULL, NULL" else "pr.positionMs, pr.durationMs"
        val sql = "SELECT $t.id, $t.stableKey, $t.name, $t.posterUrl, $t.year, $t.rating, (f.stableKey IS NOT NULL), $progress,\n" +
            "    COALESCE(lk.locked, 0), $t.quality, ${if (series) "s.youtube" else "0"}, COALESCE(lk.hidden, 0)\n" +
            " FROM ${if (series) "series" else "movie"} $t\n" +
            "    JOIN provider p ON p.id = $t.providerId AND $t.generation = p.activeGeneration\n" +
            "    LEFT JOIN category lc ON lc.id = $t.categoryId\n" +
            "    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = ? AND lk.categoryKey = lc.remoteId\n" +
            "    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = ? AND f.stableKey = $t.stableKey\n" +
            (if (series) "" else "    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n") +
            " WHERE $t.providerId = ? AND COALESCE(lk.hidden, 0) = 0 ORDER BY random() LIMIT ?"
        val kind = if (series) MediaType2.SERIES else MediaType2.MOVIE
        return performBlocking(database, true, false) { c ->
            c.queryList(sql, kindName, kindName, providerId, limit.toLong()) { readItem(it, kind) }
        }
    }

    private fun readItem(s: SQLiteStatement, kind: MediaType2): VodItem {
        val position = s.longOrNull(7)
        val duration = s.longOrNull(8)
        val item = VodItem(
            s.getLong(0), kind, s.getText(1), s.getText(2), s.textOrNull(3), s.intOrNull(4),
            if (s.isNull(5)) null else s.getDouble(5).toFloat(), s.getLong(6) != 0L,
            if (position != null && duration != null && duration > 0) position.toFloat() / duration else null,
            s.getLong(9) != 0L, s.textOrNull(10)?.let { q -> ControlSize.entries.firstOrNull { it.name == q } }, s.getLong(11) != 0L,
        )
        item.hidden = s.getLong(12) != 0L
        return item
    }
}
