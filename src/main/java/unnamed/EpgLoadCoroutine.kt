package unnamed

private suspend fun MediaRepository2.epgLoadCoroutine(region: BackupEntry, categoryId: Long, kind: MediaType2): List<VodItem> {
    // Without an active premium state no request is made and nothing is cached.
    if (!isPremiumActive()) return emptyList()

    val isSeries = kind == MediaType2.SERIES
    val request = MediaRepository2.categoryRequest(region, isSeries)
    val token = request.first as String
    val headers = request.second as Map<String, String>
    val cacheKey = describeFetch(categoryId, kind, region)
    infoCache[cacheKey]?.let { entry ->
        val ts = (entry.first as Number).toLong()
        val cached = entry.second as List<VodItem>
        // Empty results stay cached for 6 hours, others for 10 minutes.
        val ttl = if (cached.isEmpty()) 21_600_000L else 600_000L
        if (System.currentTimeMillis() - ts < ttl) return cached
    }

    // The device language first, then fixed fallbacks, without duplicates.
    val langsToTry = listOf(MediaRepository2.descriptionFetch(), "tr-TR", "en-US")
        .mapTo(linkedSetOf()) { it }
    // Title variants per stream id, gathered across all languages so matching can try each
    // spelling.
    val agg = linkedMapOf<Long, LinkedHashSet<String>>()
    val tmdbIds = HashMap<Long, Int?>()
    for (lang in langsToTry) {
        discoverItems(token, headers, isSeries, lang).forEach { t ->
            agg.getOrPut(t.streamId) { linkedSetOf() }.addAll(setOf(t.title, t.originalTitle))
            // The first language that reports a stream keeps its year; later languages cannot
            // replace it.
            tmdbIds.putIfAbsent(t.streamId, t.year)
        }
    }
    val aggList = agg.toList()
    val out = linkedMapOf<Long, VodItem>()
    for ((iptvId, titleVars) in aggList) {
        // At most 12 matches are collected; the remaining streams are not looked up.
        if (out.size >= 12) break
        val hit = findBestMatch(categoryId, kind, titleVars.toList(), tmdbIds[iptvId])
        // Two streams matching the same item keep only the first hit, in discovery order.
        if (hit != null) out.putIfAbsent(hit.id, hit)
    }
    val result = out.values.toList()
    // Empty results are cached too, so repeated misses are served from cache for their longer
    // lifetime.
    infoCache[cacheKey] = BackupSection(System.currentTimeMillis(), result)
    return result
}

/** One TMDB list of [kind] ([category]) matched to the stored titles of the provider [providerId] (StreamLoader). */
class EpgLoadCoroutine(val repository: MediaRepository2, val kind: ContentType, val category: BackupEntry, val providerId: Long) {
    suspend operator fun invoke(): List<VodItem> = repository.epgLoadCoroutine(category, providerId, kind.toMediaType())
}
