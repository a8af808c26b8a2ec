/*
 * Loads one cache entry into the shared map by passing its key, first name and label to
 * EpgRepository.fetchCachedValue, unless the map already holds that key.
 */
package unnamed

import java.util.HashMap

class CacheEntryLoader(
    private val cache: HashMap<String, CacheEntry>,
    private val entry: EpgRepository,
    private val loader: EpgSourceEntity,
    private val provider: Int,
) {
    suspend fun load(cacheEntry: CacheEntry) {
        val cacheKey = cacheEntry.key
        // Keys already present are never fetched again.
        if (cache.containsKey(cacheKey)) {
            return
        }
        EpgRepository.fetchCachedValue(
            cache,
            entry,
            loader,
            provider,
            cacheEntry.key,
            cacheEntry.names.firstOrNull(),
            cacheEntry.label,
        )
    }
}
