package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The series screen's episode load (SeriesDetailViewModel.launchRefresh): fetches the series'
 * episodes from its source into the episode table (SeriesEpisodesCoroutine) while the flags say
 * loading, then marks a failure.
 */
class ContentRefreshLoop(
    private val viewModel: SeriesDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : ScopeBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        val flags = viewModel.flags
        flags.value = ContentFlags(true, false)
        val result = runCatching {
            withContext(viewModel.repository.ioContext) { SeriesEpisodesCoroutine(viewModel.repository, viewModel.seriesId).invoke() }
        }
        val failed = result.isFailure || result.getOrNull() is Failure
        flags.value = ContentFlags(false, failed)
        return Unit
    }
}
