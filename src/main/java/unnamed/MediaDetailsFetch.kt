/*
 * Builds a detail record for a movie or series, cached on disk as JSON, plus a helper that scrolls
 * a list to a flagged entry. fetchDetails first requires an active premium state and a remote
 * source entry, then returns a fresh cached record if one exists. Otherwise it resolves the title
 * against TMDB, requests one details payload with appended sections, and reduces it to a
 * ListState. It then fills a missing overview from English and relabels related titles when a
 * different locale's title matches. Cache writes happen only at the end, so early returns leave
 * the cache untouched.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as FlowTwo
import androidx.compose.ui.focus.FocusRequester as DelayTimer
import unnamed.RatingFailed as FailedOutcome
import unnamed.RatingFound as FoundOutcome
import unnamed.RatingNotFound as NotFoundOutcome
import unnamed.VodDetailsCacheEntry as CachedDetails
import unnamed.VodJsonReads as BitHashUtil
import unnamed.DetailsInfo as ListState

import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * One-shot scroll: a null flag returns at once, and the flag is cleared only after the delay. An
 * id not in the list still clears the flag without scrolling. Example: index 5 scrolls to 3, index
 * 1 clamps to 0.
 */
internal suspend fun pruneSelectedItem(list: List<CastEntry>, flow: FlowTwo, timer: DelayTimer, flag: MutableFlag) {
    val value = flag.value ?: return
    val index = list.indexOfFirst { it.id == value }
    if (index >= 0) {
        // Keep two entries visible above the selected one
        val firstVisible = index - 2
        flow.scrollToItem(if (firstVisible < 0) 0 else firstVisible)
    }
    timer.delayBy(12)
    flag.value = null
}

suspend fun MediaRepository2.fetchDetails(id: Long, type: MediaType2): ListState? {
    if (!isPremiumActive()) return null
    val isSeries = type == MediaType2.SERIES
    // Series go through purgeProvider and movies through clearExpired; a null from either ends the
    // call before the cache is read.
    val source = if (isSeries) remoteSource.purgeProvider(id) else remoteSource.clearExpired(id)
    if (source == null) {
        return null
    }
    val language = MediaRepository2.defaultLanguage()
    // The cache key joins a fixed prefix, the type, the source title and year, and the language
    // before hashing. A change to any of them gives a different file.
    val cacheFile = File(getCacheDir(), MediaRepository2.sha256Key("info5|${type}|${source.title}|${source.year}|${language}") + ".json")
    val cached = readJsonFile(cacheFile, CachedDetails.serializer())
    if (cached != null) {
        val cachedDetails = cached.details
        // Found details stay valid for 14 days, a repeated miss for 3 days
        val maxAge = if (cachedDetails != null) {
            1209600000L
        } else {
            // A miss with fewer than two attempts gets a limit of 0, so the age check below fails
            // and it is fetched again.
            if (cached.attempts < 2) 0L else 259200000L
        }
        // The returned value may be null, which is a cached miss within its window.
        if (System.currentTimeMillis() - cached.savedAt < maxAge) {
            return cachedDetails
        }
    }
    // The search uses the title and year from localStore2, not from the remote source.
    val lookup = if (!isSeries) {
        val movie = ApiCallRunner.await(localStore2.loadMovie(id))
        if (movie != null) Pair(movie.title, movie.year) else null
    } else {
        val series = ApiCallRunner.await(localStore2.loadSeries(id))
        if (series != null) Pair(series.title, series.year) else null
    }
    if (lookup == null) return null
    // The outcome decides the TMDB id. The candidate's title is later compared against the fetched
    // title.
    val resolved = resolveCandidate(lookup.first, lookup.second, isSeries, language)
    val outcome = resolved.first
    val candidate = resolved.second
    // A failed lookup returns without caching. A not-found lookup leaves details null and is
    // cached as a miss.
    val foundId: Long? = when (outcome) {
        is FoundOutcome -> outcome.id
        NotFoundOutcome -> null
        FailedOutcome -> return null
    }
    var details: ListState? = null
    if (foundId != null) {
        val path = (if (isSeries) "tv/" else "movie/") + foundId
        // Video and image filters use the base language plus English and untagged entries, e.g.
        // "de-DE" gives "de,en,null".
        val json = tmdbApi.requestJson(
            path,
            mapOf(
                "language" to language,
                "append_to_response" to "credits,recommendations,similar,videos,images",
                "include_video_language" to language.substringBefore('-') + ",en,null",
                "include_image_language" to language.substringBefore('-') + ",en,null",
            ),
        )
        if (json != null) {
            val credits = json["credits"] as? JsonObject
            // Takes the first 15 cast entries before filtering, so entries lacking an id or name
            // leave fewer than 15. A blank character name becomes null.
            val cast = BitHashUtil.toMapList(credits?.get("cast")).take(15).mapNotNull { member ->
                val memberId = BitHashUtil.getIdValue(member) ?: return@mapNotNull null
                val name = BitHashUtil.getStringOrNull(member, "name") ?: return@mapNotNull null
                val character = BitHashUtil.getStringOrNull(member, "character")?.takeIf { !it.isBlank() }
                val profileUrl = BitHashUtil.buildImageUrl(BitHashUtil.getStringOrNull(member, "profile_path"), "w185")
                CastMember(memberId, name, character, profileUrl)
            }
            // Series list their creators, movies their directors
            val creators = if (isSeries) {
                BitHashUtil.toMapList(json["created_by"]).mapNotNull { BitHashUtil.getStringOrNull(it, "name") }
            } else {
                BitHashUtil.toMapList(credits?.get("crew"))
                    .filter { BitHashUtil.getStringOrNull(it, "job") == "Director" }
                    .mapNotNull { BitHashUtil.getStringOrNull(it, "name") }
            }
            // Recommendations come before similar titles; this order decides which duplicate
            // survives and which items fit in the cap below.
            val relatedJson = BitHashUtil.toMapList((json["recommendations"] as? JsonObject)?.get("results")) +
                BitHashUtil.toMapList((json["similar"] as? JsonObject)?.get("results"))
            // A missing title becomes an empty string rather than failing the record.
            val title = BitHashUtil.getStringOrNull(json, if (isSeries) "name" else "title") ?: ""
            val overview = BitHashUtil.getStringOrNull(json, "overview")?.takeIf { !it.isBlank() }
            val tagline = BitHashUtil.getStringOrNull(json, "tagline")?.takeIf { !it.isBlank() }
            val genres = BitHashUtil.toMapList(json["genres"]).mapNotNull { BitHashUtil.getStringOrNull(it, "name") }
            val year = BitHashUtil.parseYear(BitHashUtil.getStringOrNull(json, if (isSeries) "first_air_date" else "release_date"))
            val runtime = if (isSeries) {
                // Uses the first positive episode run time, otherwise the last aired episode's
                // runtime if positive. Example: [0, 45] gives 45; an empty list with a last
                // episode of 50 gives 50.
                val episodeRunTimes = (json["episode_run_time"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }
                (episodeRunTimes ?: emptyList()).firstOrNull { it > 0 }
                    ?: (json["last_episode_to_air"] as? JsonObject)
                        ?.let { BitHashUtil.getIntValue(it, "runtime") }
                        ?.takeIf { it > 0 }
            } else {
                BitHashUtil.getIntValue(json, "runtime")?.takeIf { it > 0 }
            }
            val voteAverage = BitHashUtil.getFloatValue(json, "vote_average")
            // A rating counts only with at least five votes
            val rating = if (voteAverage != null && voteAverage > 0.0f &&
                (BitHashUtil.getIntValue(json, "vote_count") ?: 0) >= 5
            ) {
                voteAverage
            } else {
                null
            }
            val poster = BitHashUtil.buildImageUrl(BitHashUtil.getStringOrNull(json, "poster_path"), "w342")
            val backdrop = BitHashUtil.buildImageUrl(BitHashUtil.getStringOrNull(json, "backdrop_path"), "w1280")
            // Duplicates are removed before the cap, so three distinct names are kept when
            // available.
            val topCreators = creators.distinct().take(3)
            // Writers come from the crew for both movies and series, matched against
            // TmdbClient.SCRIPT_KEYWORDS.
            val topWriters = BitHashUtil.toMapList(credits?.get("crew"))
                .filter { BitHashUtil.getStringOrNull(it, "job") in TmdbClient.SCRIPT_KEYWORDS }
                .mapNotNull { BitHashUtil.getStringOrNull(it, "name") }
                .distinct()
                .take(3)
            // Unparseable items are dropped, and titles equal after normalization keep their first
            // occurrence, up to 40 items.
            val related = relatedJson
                .mapNotNull { TmdbClient.parseItem(it, isSeries) }
                .distinctBy { TitleCleaner.normalize(it.title) }
                .take(40)
            val videoLanguage = language.substringBefore('-')
            // Only YouTube videos whose type is in VIDEO_KEYWORDS and whose key matches
            // TOKEN_PATTERN qualify. The chained comparator orders them, and the first one's key
            // becomes the trailer.
            val trailerJson = BitHashUtil.toMapList((json["videos"] as? JsonObject)?.get("results"))
                .filter { video ->
                    BitHashUtil.getStringOrNull(video, "site") == "YouTube" &&
                        BitHashUtil.getStringOrNull(video, "type") in TmdbClient.VIDEO_KEYWORDS &&
                        BitHashUtil.getStringOrNull(video, "key").let { key ->
                            key != null && TmdbClient.TOKEN_PATTERN.matches(key)
                        }
                }
                .sortedWith(compareBy<JsonObject>(KeyExtractor(18), LanguageScore(videoLanguage, 3), KeyExtractor(19)))
                .firstOrNull()
            val trailer = if (trailerJson != null) BitHashUtil.getStringOrNull(trailerJson, "key") else null
            val logoLanguage = language.substringBefore('-')
            // Logos must have a rooted, non-SVG file path. LogoScore orders them, and the best one
            // is built as a w500 URL.
            val logoJson = BitHashUtil.toMapList((json["images"] as? JsonObject)?.get("logos"))
                .filter { logoEntry ->
                    val filePath = BitHashUtil.getStringOrNull(logoEntry, "file_path")
                    filePath != null && filePath.startsWith("/") && !filePath.endsWith(".svg", ignoreCase = true)
                }
                .sortedWith(LogoScore(logoLanguage, 5))
                .firstOrNull()
            val logo = if (logoJson != null) {
                BitHashUtil.buildImageUrl(BitHashUtil.getStringOrNull(logoJson, "file_path"), "w500")
            } else {
                null
            }
            details = ListState(
                foundId, isSeries, title, overview, tagline, genres, year, runtime, rating, poster, backdrop,
                cast, topCreators, topWriters, related, null, trailer, logo,
            )
        }
    }
    // Fall back to the English overview when the localized one is missing
    if (details != null && details.plot == null && language != "en-US") {
        // This is one extra request. If it fails or the English overview is blank, the plot stays
        // null.
        val englishJson = tmdbApi.requestJson((if (isSeries) "tv/" else "movie/") + details.id, mapOf("language" to "en-US"))
        val englishOverview = if (englishJson != null) {
            BitHashUtil.getStringOrNull(englishJson, "overview")?.takeIf { !it.isBlank() }
        } else {
            null
        }
        details = details.copy(plot = englishOverview)
    }
    if (details != null) {
        val expectedTitle = TitleCleaner.normalize(candidate.title)
        val detailsTitle = details.title
        val detailsSeries = details.isSeries
        val detailsId = details.id
        // The stored title differs: find the locale whose title matches and relabel the related titles with it
        if (TitleCleaner.normalize(detailsTitle) != expectedTitle) {
            // Each supported locale except the current one costs one request. The search stops at
            // the first locale whose normalized title equals the candidate's.
            val matchedLanguage = MediaRepository2.supportedLocales.filter { it != language }.firstOrNull { locale ->
                val localized = tmdbApi.requestJson((if (detailsSeries) "tv/" else "movie/") + detailsId, mapOf("language" to locale))
                val localizedTitle = if (localized != null) {
                    BitHashUtil.getStringOrNull(localized, if (detailsSeries) "name" else "title")
                } else {
                    null
                }
                localizedTitle != null && TitleCleaner.normalize(localizedTitle) == expectedTitle
            }
            if (matchedLanguage != null) {
                // A second request for the matched locale fetches only its recommendations and
                // similar titles.
                val localizedJson = tmdbApi.requestJson(
                    (if (detailsSeries) "tv/" else "movie/") + detailsId,
                    mapOf("language" to matchedLanguage, "append_to_response" to "recommendations,similar"),
                )
                val localizedRelated = if (localizedJson == null) {
                    emptyList()
                } else {
                    val localizedJsonList = BitHashUtil.toMapList((localizedJson["recommendations"] as? JsonObject)?.get("results")) +
                        BitHashUtil.toMapList((localizedJson["similar"] as? JsonObject)?.get("results"))
                    localizedJsonList.mapNotNull { TmdbClient.parseItem(it, detailsSeries) }
                }
                // Localized titles are keyed by id. Related items absent from the localized lists
                // get null as their localized title.
                val localizedTitles = localizedRelated.associateBy({ it.id }, { it.title })
                val relabeled = details.related.map { item ->
                    RelatedTitle(item.title, item.posterUrl, item.year, item.isSeries, item.id, localizedTitles[item.id])
                }
                // The matched locale is stored in quality alongside the relabeled list.
                details = details.copy(related = relabeled, quality = matchedLanguage)
            }
        }
    }
    // A found id whose details request failed returns null without writing, so the error is not
    // cached as a miss.
    if (foundId != null && details == null) {
        return details
    }
    // Both hits and misses are stored with the current time, which the age check above reads on
    // the next call.
    val attempts = if (details == null) (cached?.attempts ?: 0) + 1 else 0
    writeJsonFile(cacheFile, CachedDetails.serializer(), CachedDetails(System.currentTimeMillis(), details, attempts = attempts))
    return details
}
