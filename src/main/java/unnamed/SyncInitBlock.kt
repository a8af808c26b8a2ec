package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The discover list's load (SyncViewModel's start, launched in its scope): the titles of one TMDB
 * category for movies or series. TMDB is premium-only: without premium the list stays empty; a
 * failed request leaves it empty too. The state's searching flag drops once the load ends.
 */
class SyncInitBlock(
    private val holder: Holder?,
    private val repository: MediaRepository2,
    private val mediaType: MediaType2,
    private val category: BackupEntry,
    private val viewModel: SyncViewModel,
    private val unused: Any?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { load() }
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }

    private suspend fun load() {
        val items: List<Any?> = if (!repository.isPremiumActive()) {
            emptyList()
        } else {
            val series = mediaType == MediaType2.SERIES
            val (path, params) = MediaRepository2.categoryRequest(category, series)
            runCatching {
                withContext(Dispatchers.IO) { repository.discoverItems(path, params, series, MediaRepository2.defaultLanguage()) }
            }.getOrDefault(emptyList())
        }
        viewModel.stateHolder.value = SearchState(items, false)
    }
}
