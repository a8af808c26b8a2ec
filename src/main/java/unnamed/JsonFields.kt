package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The fields of a player_api.php row (XtreamCatalogSource and its import lambda read them). */
object JsonFields {
    // settings part: the cloud listing's fields (CloudStorageLoader, over the stand-in JSON model).
    @JvmStatic fun stringOrNull(json: JsonMap, key: String): String? = JsonFieldReader.optString(json, key)
    @JvmStatic fun longOrNull(node: JsonNode?): Long? = JsonFieldReader.longOrNull(node)

    /** A field as text: a string or number; null when absent, JSON null or blank. */
    fun stringOf(json: JsonObject, key: String): String? =
        (json[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content?.takeIf { it.isNotBlank() }

    fun intOf(json: JsonObject, key: String): Int? =
        stringOf(json, key)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }

    fun longOf(json: JsonObject, key: String): Long? =
        stringOf(json, key)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }

    /** An http(s) image URL of a row, trimmed; null for anything else. */
    fun imageUrl(url: String?): String? =
        url?.trim()?.takeIf { it.startsWith("http://", ignoreCase = true) || it.startsWith("https://", ignoreCase = true) }
}
