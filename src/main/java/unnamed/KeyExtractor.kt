package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * Sort keys of TMDB video entries (MediaDetailsFetch orders a title's trailers by them): kind 18
 * the video type's rank in VIDEO_KEYWORDS (trailers first), kind 19 official videos first.
 */
class KeyExtractor(private val kind: Int) : (JsonObject) -> Comparable<*>? {
    override fun invoke(video: JsonObject): Comparable<*>? = when (kind) {
        18 -> TmdbClient.VIDEO_KEYWORDS.indexOf(jsonString(video, "type")).let { if (it < 0) Int.MAX_VALUE else it }
        else -> if ((video["official"] as? JsonPrimitive)?.booleanOrNull == true) 0 else 1
    }
}
