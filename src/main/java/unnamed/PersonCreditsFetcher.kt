/*
 * Collects the local catalog items that share a person's credits with a given title. Nothing is
 * returned unless premium is active and the title has a local id. Credits for each language come
 * from a JSON cache file or the remote client. findBestMatch then maps them to local items,
 * keeping at most 20 distinct ones other than the title itself.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import java.io.File

class PersonCreditsFetcher(
    private val repository: MediaRepository2,
    private val mediaType: ContentType,
    private val itemId: Long,
    private val personId: Long,
) {
    suspend fun fetch(): List<VodItem> {
        if (!repository.isPremiumActive()) {
            return emptyList()
        }
        // The series or movie query is chosen by mediaType, and a null local id ends the fetch
        // with an empty list.
        val localIds = if (mediaType == ContentType.SERIES) {
            performSuspending(repository.localCatalog.database, true, false) { connection ->
                querySeriesIdByTmdbId(connection, itemId)
            }
        } else {
            performSuspending(repository.localCatalog.database, true, false) { connection ->
                queryMovieIdByTmdbId(connection, itemId)
            }
        }
        val cachedLocalId = localIds ?: return emptyList()
        // Languages are the default one and the title's own. Nulls are dropped and duplicates
        // merged, so only one request is made when both agree.
        val languages = arrayOfNulls<String>(2)
        languages[0] = MediaRepository.defaultLanguage()
        val details = repository.fetchDetails(mediaType, itemId)
        languages[1] = details?.language
        val distinctLanguages = languages
            .filterNotNull()
            .distinct()
        val credits = mutableListOf<CreditItem>()
        for (languageKey in distinctLanguages) {
            // The file name hashes the person id and the language, so each language is cached
            // separately.
            val cacheFile = File(
                repository.cacheDir(),
                MediaRepository.hashKey("person|$personId|$languageKey").plus(".json"),
            )
            val cached = repository.readCache(cacheFile, ListSerializer(CachedCredit.serializer()))
            // Cached credits are reused for 14 days
            val fresh = cached?.takeUnless {
                // An empty list counts as stale. Age is taken from the first entry, since all
                // entries are written with one timestamp.
                it.isEmpty() || System.currentTimeMillis() - it.first().timestamp >= 1209600000L
            }
            val value = if (fresh != null) {
                fresh.map { it.credit }
            } else {
                val response = repository.tmdbClient.get(
                    "person/$personId/combined_credits",
                    mapOf("language" to languageKey),
                )
                // Entries without a name or title are dropped, missing popularity counts as 0, and
                // only the 60 most popular remain.
                val fetched = jsonObjects(response?.get("cast") as JsonArray?)
                    .mapNotNull { item ->
                        val isTv = jsonString(item, "media_type") == "tv"
                        val name = jsonString(item, if (isTv) "name" else "title")
                        if (name == null) {
                            null
                        } else {
                            CreditItem(
                                name,
                                jsonString(item, if (isTv) "original_name" else "original_title"),
                                parseYear(jsonString(item, if (isTv) "first_air_date" else "release_date")),
                                isTv,
                                jsonFloat(item, "popularity") ?: 0.0f,
                            )
                        }
                    }
                    .sortedByDescending { it.popularity }
                    .take(60)
                val now = System.currentTimeMillis()
                // Empty results are not cached, so the next call asks the remote again.
                if (fetched.isNotEmpty()) {
                    repository.writeCache(
                        cacheFile,
                        ListSerializer(CachedCredit.serializer()),
                        fetched.map { CachedCredit(now, it) },
                    )
                }
                fetched
            }
            credits.addAll(value)
        }
        // Keying by type and id keeps one item per local match, in first-match order.
        val results = LinkedHashMap<Pair<ContentType, Long>, VodItem>()
        for (credit in credits) {
            // Credits are scanned in language order, most popular first within each language.
            if (results.size >= 20) {
                break
            }
            val resolvedType = if (credit.isTv) ContentType.SERIES else ContentType.MOVIE
            val year = credit.year
            val match = repository.findBestMatch(
                cachedLocalId,
                resolvedType,
                listOfNotNull(credit.name, credit.originalName),
                year,
            )
            if (match != null) {
                // The title itself is never listed.
                val isSameTarget = match.type == mediaType && match.id == itemId
                if (!isSameTarget) {
                    results.putIfAbsent(match.type to match.id, match)
                }
            }
        }
        val finalResults = results.values
        return finalResults.toList()
    }
}
