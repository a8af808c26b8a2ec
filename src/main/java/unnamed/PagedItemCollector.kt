/*
 * Streams a growing list of items for one provider, content type and filter into a flow collector.
 * It first emits the cached items, then pages through discovery results in several languages,
 * resolves each new id once, and re-emits the full list whenever a new item joins it. The
 * insertion-ordered map keeps cached items first and drops duplicates by id.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class PagedItemCollector(
    private val repository: MediaRepository2,
    private val contentType: ContentType,
    private val filter: BackupEntry,
    private val providerId: Long,
) {

    suspend operator fun invoke(collector: FlowCollector<List<VodItem>>) {
        // When the repository is disabled, exactly one empty list is emitted and nothing is
        // fetched.
        if (!repository.isEnabled()) {
            collector.emit(emptyList())
            return
        }
        val isSeries = contentType == ContentType.SERIES
        val (name, params) = repository.cacheKey(filter, isSeries)
        val collected = LinkedHashMap<Long, VodItem>()
        val cache = repository.lazyConfig

        // Cached items are emitted first, then up to five discovery pages are merged in.
        val cachedItems = cache[repository.cacheEntryKey(providerId, contentType, filter)]?.second
        if (cachedItems != null) {
            for (item in cachedItems) collected.putIfAbsent(item.id, item)
        }
        collector.emit(collected.values.toList())

        val seen = HashSet<Long>()
        var page = 1
        while (page < 6) {
            // Titles and original titles for the same id are merged across languages, and the
            // first rating seen for an id is kept.
            val rawEntries = LinkedHashMap<Long, LinkedHashSet<String>>()
            val ratings    = HashMap<Long, Int?>()
            // distinct() drops a repeated language, so a default of en-US gives two requests per
            // page instead of three.
            val langs = listOf(repository.defaultLanguage(), "tr-TR", "en-US").distinct()
            for (lang in langs) {
                val pageParams: Map<String, String> =
                    if (params.isEmpty()) mapOf("page" to page.toString())
                    else LinkedHashMap(params).apply { put("page", page.toString()) }
                for (item in repository.discoverItems(name, pageParams, isSeries, lang)) {
                    rawEntries.getOrPut(item.id) { LinkedHashSet() }.addAll(listOf(item.title, item.originalTitle))
                    ratings.putIfAbsent(item.id, item.rating)
                }
            }
            // If no language returns anything for a page, paging stops before page 5.
            if (rawEntries.isEmpty()) break
            for ((id, names) in rawEntries) {
                // An id already met on an earlier page is skipped, so resolveItem runs at most
                // once per id.
                if (!seen.add(id)) continue
                val resolved = repository.resolveItem(providerId, contentType, names.toList(), ratings[id])
                if (resolved != null && collected.putIfAbsent(resolved.id, resolved) == null) {
                    collector.emit(collected.values.toList())
                }
            }
            page++
        }
        collector.emit(collected.values.toList())
    }
}
