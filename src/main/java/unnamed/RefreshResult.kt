package unnamed

/** What a provider's refresh brought in (RefreshCoroutine): its channels, categories, movies and series. */
data class RefreshResult(val channelCount: Int, val categoryCount: Int, val movieCount: Int, val seriesCount: Int)
