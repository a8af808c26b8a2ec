package unnamed.vod

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import unnamed.CastMember
import unnamed.CastMemberSerializer
import unnamed.DetailsInfo
import unnamed.JsonTreeSerializer
import unnamed.RelatedTitle
import unnamed.RelatedTitleSerializer

/**
 * A movie's or series' TMDB details (MediaRepository2.fetchDetails in MediaDetailsFetch): the
 * details screens (VodDetailsContent, VodDetailsContent2, VodScreens) show them beside the stored
 * title, and the related rows (SeriesCollector) match [related] against the catalog. The code calls
 * it ListState; in package unnamed that name is the lazy list's state (PagingJoins), so this class
 * lives in its own package and its users import it.
 *
 * Its fields are DetailsInfo's (the name VodScreens reads them by); this class adds the copy that the
 * lookup relabels with.
 */
class ListState(
    id: Long,
    isSeries: Boolean,
    title: String,
    plot: String?,
    tagline: String?,
    genres: List<String>,
    year: Int?,
    runtime: Int?,
    rating: Float?,
    posterUrl: String?,
    backdropUrl: String?,
    cast: List<CastMember>,
    creators: List<String>,
    writers: List<String>,
    related: List<RelatedTitle>,
    quality: String?,
    trailerUrl: String?,
    logoUrl: String?,
) : DetailsInfo(
    id, isSeries, title, plot, tagline, genres, year, runtime, rating, posterUrl, backdropUrl, cast, creators, writers, related, quality,
    trailerUrl, logoUrl,
) {
    /** A copy with the given fields replaced. */
    fun copy(
        id: Long = this.id, isSeries: Boolean = this.isSeries, title: String = this.title, plot: String? = this.plot,
        tagline: String? = this.tagline, genres: List<String> = this.genres, year: Int? = this.year, runtime: Int? = this.runtime,
        rating: Float? = this.rating, posterUrl: String? = this.posterUrl, backdropUrl: String? = this.backdropUrl,
        cast: List<CastMember> = this.cast, creators: List<String> = this.creators, writers: List<String> = this.writers,
        related: List<RelatedTitle> = this.related, quality: String? = this.quality, trailerUrl: String? = this.trailerUrl,
        logoUrl: String? = this.logoUrl,
    ): ListState = ListState(
        id, isSeries, title, plot, tagline, genres, year, runtime, rating, posterUrl, backdropUrl, cast, creators, writers, related, quality,
        trailerUrl, logoUrl,
    )

    companion object {
        /** The details as JSON, for the details cache file (VodDetailsCacheEntry). */
        fun serializer(): KSerializer<ListState> = JsonTreeSerializer({ toJson(it) }) { fromJson(it) }

        fun toJson(d: ListState): JsonObject = JsonObject(
            mapOf(
                "id" to JsonPrimitive(d.id),
                "isSeries" to JsonPrimitive(d.isSeries),
                "title" to JsonPrimitive(d.title),
                "plot" to JsonPrimitive(d.plot),
                "tagline" to JsonPrimitive(d.tagline),
                "genres" to JsonArray(d.genres.map { JsonPrimitive(it) }),
                "year" to JsonPrimitive(d.year),
                "runtime" to JsonPrimitive(d.runtime),
                "rating" to JsonPrimitive(d.rating),
                "posterUrl" to JsonPrimitive(d.posterUrl),
                "backdropUrl" to JsonPrimitive(d.backdropUrl),
                "cast" to JsonArray(d.cast.map { Json.encodeToJsonElement(CastMemberSerializer, it) }),
                "creators" to JsonArray(d.creators.map { JsonPrimitive(it) }),
                "writers" to JsonArray(d.writers.map { JsonPrimitive(it) }),
                "related" to JsonArray(d.related.map { RelatedTitleSerializer.toJson(it) }),
                "quality" to JsonPrimitive(d.quality),
                "trailerUrl" to JsonPrimitive(d.trailerUrl),
                "logoUrl" to JsonPrimitive(d.logoUrl),
            ),
        )

        fun fromJson(e: JsonElement): ListState {
            val o = e.jsonObject
            fun text(key: String): String? = (o[key] as? JsonPrimitive)?.takeIf { it != JsonNull }?.contentOrNull
            fun texts(key: String): List<String> = (o[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
            fun objects(key: String): List<JsonObject> = (o[key] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
            return ListState(
                (o["id"] as? JsonPrimitive)?.longOrNull ?: 0L,
                (o["isSeries"] as? JsonPrimitive)?.booleanOrNull ?: false,
                text("title") ?: "",
                text("plot"),
                text("tagline"),
                texts("genres"),
                (o["year"] as? JsonPrimitive)?.intOrNull,
                (o["runtime"] as? JsonPrimitive)?.intOrNull,
                (o["rating"] as? JsonPrimitive)?.floatOrNull,
                text("posterUrl"),
                text("backdropUrl"),
                objects("cast").map { Json.decodeFromJsonElement(CastMemberSerializer, it) },
                texts("creators"),
                texts("writers"),
                objects("related").map { RelatedTitleSerializer.fromJson(it) },
                text("quality"),
                text("trailerUrl"),
                text("logoUrl"),
            )
        }
    }
}
