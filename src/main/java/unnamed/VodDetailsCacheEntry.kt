package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import unnamed.vod.ListState

/**
 * The TMDB details cache file of one stored title (MediaDetailsFetch calls it CachedDetails): when it
 * was written, the details (null: TMDB has no match) and how many lookups have missed.
 */
data class VodDetailsCacheEntry(val savedAt: Long, val details: DetailsInfo?, val attempts: Int = 1) {
    companion object {
        fun serializer(): KSerializer<VodDetailsCacheEntry> = JsonTreeSerializer({
            JsonObject(
                mapOf(
                    "savedAt" to JsonPrimitive(it.savedAt),
                    "details" to (it.details?.let { d -> ListState.toJson(d) } ?: JsonNull),
                    "attempts" to JsonPrimitive(it.attempts),
                ),
            )
        }) { e ->
            val o = e.jsonObject
            VodDetailsCacheEntry(
                (o["savedAt"] as? JsonPrimitive)?.longOrNull ?: 0L,
                o["details"]?.takeIf { it != JsonNull }?.let { ListState.fromJson(it) },
                (o["attempts"] as? JsonPrimitive)?.intOrNull ?: 1,
            )
        }
    }
}
