package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The series screen's episode load as dataLoadCoroutine runs it on the catalog's IO context: the
 * series' episodes from its source (SeriesEpisodesCoroutine), a Success or a Failure.
 */
class RefreshContentTask(
    private val catalog: SeriesCatalog,
    private val contentId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SeriesEpisodesCoroutine(catalog, contentId).invoke()
}
