package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Reads of TMDB's JSON answers for the details and stills lookups (MediaDetailsFetch calls them
 * through BitHashUtil, SeasonStillsLoader through JsonUtils).
 */
object VodJsonReads {
    /** The objects of a JSON array; anything else gives none. */
    @JvmStatic fun toMapList(element: JsonElement?): List<JsonObject> = JsonHelpers.objects(element as? JsonArray)

    @JvmStatic fun objects(array: JsonArray?): List<JsonObject> = JsonHelpers.objects(array)

    /** The "id" of an entry. */
    @JvmStatic fun getIdValue(item: JsonObject): Long? = (item["id"] as? JsonPrimitive)?.longOrNull

    /** A text field; null when missing, null or blank. */
    @JvmStatic fun getStringOrNull(item: JsonObject, key: String): String? = jsonString(item, key)

    @JvmStatic fun optString(item: JsonObject, key: String): String? = jsonString(item, key)

    @JvmStatic fun getIntValue(item: JsonObject, key: String): Int? = (item[key] as? JsonPrimitive)?.intOrNull

    @JvmStatic fun optInt(item: JsonObject, key: String): Int? = getIntValue(item, key)

    @JvmStatic fun getFloatValue(item: JsonObject, key: String): Float? = (item[key] as? JsonPrimitive)?.floatOrNull

    /** The year of a TMDB date ("2019-05-24"). */
    @JvmStatic fun parseYear(date: String?): Int? = unnamed.parseYear(date)

    /** An image path ("/abc.jpg") as a URL of the given size ("w342"), by SettingsScreenKt.tmdbImageUrl; null without a path. */
    @JvmStatic fun buildImageUrl(path: String?, size: String): String? = SettingsScreenKt.tmdbImageUrl(path, size)

    @JvmStatic fun imageUrl(path: String?, size: String): String? = SettingsScreenKt.tmdbImageUrl(path, size)
}
