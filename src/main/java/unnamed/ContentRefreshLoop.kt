package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The series screen's episode load (SeriesDetailViewModel.launchRefresh): the first commit's
 * dataLoadCoroutine fetches the series' episodes from its source into the episode table
 * (SeriesEpisodesCoroutine) while the flags say loading, then marks a failure.
 */
class ContentRefreshLoop(
    private val viewModel: SeriesDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : ScopeBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        dataLoadCoroutine(viewModel)
        return Unit
    }
}
