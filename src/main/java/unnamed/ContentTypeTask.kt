package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The load of a title's details from its source, run in the catalog's context
 * (seriesEpisodesCoroutine): kind 1 fetches a series' episodes (SeriesEpisodesCoroutine).
 */
class ContentTypeTask(
    private val type: ContentType,
    private val catalog: SeriesCatalog,
    private val contentId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> SeriesEpisodesCoroutine(catalog, contentId).invoke()
        else -> throw IllegalArgumentException("ContentTypeTask kind $kind ($type)")
    }
}
