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
 * A movie's or series' TMDB details as the details screens read them: what
 * MediaRepository2.fetchDetails (MediaDetailsFetch) finds, with the stored titles TMDB relates to
 * it. The screens name it ListState (VodDetailsContent, VodDetailsContent2, LazyListContent) and
 * DetailsInfo (VodScreens): the objects are DetailsInfo, this class's subclass with the copy that
 * the lookup relabels with. In package unnamed the name ListState is the lazy list's state
 * (PagingJoins), so this class lives here and its users import it. [quality] holds the locale whose
 * titles relabelled [related] (null when none did); some fields are read under other names, given
 * as plain aliases.
 */
open class ListState(
    @JvmField val id: Long,
    @JvmField val isSeries: Boolean,
    @JvmField val title: String,
    @JvmField val plot: String?,
    @JvmField val tagline: String?,
    @JvmField val genres: List<String>,
    @JvmField val year: Int?,
    @JvmField val runtime: Int?,
    @JvmField val rating: Float?,
    @JvmField val posterUrl: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val cast: List<CastMember>,
    @JvmField val creators: List<String>,
    @JvmField val writers: List<String>,
    @JvmField val related: List<RelatedTitle>,
    @JvmField val quality: String?,
    @JvmField val trailerUrl: String?,
    @JvmField val logoUrl: String?,
) {
    /** The overview (VodDetailsContent's overview, VodDetailsContent2's summary). */
    @JvmField val overview: String? = plot
    @JvmField val summary: String? = plot

    /** The tagline (VodDetailsContent2's subtitle). */
    @JvmField val subtitle: String? = tagline

    /** Directors of a movie, creators of a series. */
    @JvmField val directors: List<String> = creators

    /** The cast (VodDetailsContent2's actors). */
    @JvmField val actors: List<CastMember> = cast

    /** Runtime in minutes. */
    @JvmField val runtimeMinutes: Int? = runtime

    /** The related titles (SeriesCollector's titles). */
    @JvmField val titles: List<RelatedTitle> = related

    /** The rows of its cast list (LazyListContent kind 0: the cast). */
    @JvmField val items: List<Any?> = cast

    protected fun fields(): List<Any?> = listOf(
        id, isSeries, title, plot, tagline, genres, year, runtime, rating, posterUrl, backdropUrl, cast, creators, writers, related, quality,
        trailerUrl, logoUrl,
    )

    override fun equals(other: Any?): Boolean = other is ListState && other.fields() == fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String = "ListState(id=$id, title=$title, year=$year)"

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

        fun fromJson(e: JsonElement): DetailsInfo {
            val o = e.jsonObject
            fun text(key: String): String? = (o[key] as? JsonPrimitive)?.takeIf { it != JsonNull }?.contentOrNull
            fun texts(key: String): List<String> = (o[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
            fun objects(key: String): List<JsonObject> = (o[key] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
            return DetailsInfo(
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

