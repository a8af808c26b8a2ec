package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** One title of a person's TMDB combined credits (PersonCreditsFetcher). */
data class CreditItem(
    val name: String,
    val originalName: String?,
    val year: Int?,
    val isTv: Boolean,
    val popularity: Float,
)

/** A credit as the person's cache file (metadata/<key>.json) keeps it, with when it was written. */
data class CachedCredit(val timestamp: Long, val credit: CreditItem) {
    companion object {
        fun serializer(): KSerializer<CachedCredit> = JsonTreeSerializer({
            JsonObject(mapOf(
                "timestamp" to JsonPrimitive(it.timestamp),
                "name" to JsonPrimitive(it.credit.name),
                "originalName" to JsonPrimitive(it.credit.originalName),
                "year" to JsonPrimitive(it.credit.year),
                "isTv" to JsonPrimitive(it.credit.isTv),
                "popularity" to JsonPrimitive(it.credit.popularity),
            ))
        }) { e ->
            val o = e.jsonObject
            CachedCredit(
                jsonLong(o, "timestamp") ?: 0L,
                CreditItem(
                    jsonString(o, "name") ?: "",
                    jsonString(o, "originalName"),
                    (o["year"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull(),
                    (o["isTv"] as? JsonPrimitive)?.contentOrNull == "true",
                    jsonFloat(o, "popularity") ?: 0.0f,
                ),
            )
        }
    }
}

/** The provider of a stored series (the catalog whose titles a person's credits are matched against). */
fun querySeriesIdByTmdbId(connection: SQLiteConnection, seriesId: Long): Long? =
    connection.queryList("SELECT providerId FROM series WHERE id = ?", seriesId) { it.longOrNull(0) }.firstOrNull()

/** The provider of a stored movie. */
fun queryMovieIdByTmdbId(connection: SQLiteConnection, movieId: Long): Long? =
    connection.queryList("SELECT providerId FROM movie WHERE id = ?", movieId) { it.longOrNull(0) }.firstOrNull()

/** The objects of a JSON array; other elements and a missing array give none. */
fun jsonObjects(array: JsonArray?): List<JsonObject> = JsonHelpers.objects(array)

/** A text field of a JSON object; null when missing, null or blank. */
fun jsonString(item: JsonObject, key: String): String? =
    (item[key] as? JsonPrimitive)?.takeIf { it != JsonNull }?.contentOrNull?.takeIf { it.isNotBlank() }

fun jsonFloat(item: JsonObject, key: String): Float? = (item[key] as? JsonPrimitive)?.floatOrNull

private fun jsonLong(item: JsonObject, key: String): Long? = (item[key] as? JsonPrimitive)?.longOrNull

/** The year of a TMDB date ("2019-05-24"); null without one. */
fun parseYear(date: String?): Int? = date?.take(4)?.toIntOrNull()

/** A TMDB GET (see TmdbClient.requestJson). */
fun TmdbClient.get(path: String, params: Map<String, String>): JsonObject? = requestJson(path, params)

/** The catalog item's kind as the database names it. */
val VodItem.type: ContentType get() = ContentType.valueOf(kind.name)

/** The metadata lookups' language and cache-file key, under the names the credits lookup calls. */
fun MediaRepository.Companion.defaultLanguage(): String = MediaRepository2.defaultLanguage()

fun MediaRepository.Companion.hashKey(key: String): String = MediaRepository2.sha256Key(key)

/**
 * The item's own language for the credits' second pass. The details that MediaRepository2 keeps
 * (CachedDetails) hold the rating only, so there is none and only the default language is asked.
 */
val CachedDetails.language: String? get() = null
