/*
 * Holds a season's episode stills with their save time, and turns them into a JSON object and back
 * through JsonTreeSerializer's two functions: the first builds the object, the second reads it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** A season's episode stills (episode number to image URL) in the TMDB cache, with when they were read (SeasonStillsLoader). */
data class CachedStills(val savedAt: Long, val stills: Map<*, *>) {
    companion object {
        /**
         * Each key is written in its string form, so episode 3 becomes "3", and each URL as a
         * string primitive.
         */
        fun serializer(): KSerializer<CachedStills> = JsonTreeSerializer({
            JsonObject(
                mapOf(
                    "savedAt" to JsonPrimitive(it.savedAt),
                    "stills" to JsonObject(it.stills.entries.associate { (number, url) -> number.toString() to JsonPrimitive(url as String?) }),
                ),
            )
        }) { e ->
            val o = e.jsonObject
            // Entries with non-integer keys, non-primitive values or JSON null are dropped; a
            // missing stills object gives an empty map.
            val stills = (o["stills"] as? JsonObject)?.entries?.mapNotNull { (number, url) ->
                val n = number.toIntOrNull() ?: return@mapNotNull null
                val u = (url as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
                n to u
            }?.toMap() ?: emptyMap<Int, String>()
            // A missing or non-numeric savedAt reads as 0.
            CachedStills((o["savedAt"] as? JsonPrimitive)?.longOrNull ?: 0L, stills)
        }
    }
}
