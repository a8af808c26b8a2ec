package unnamed

import kotlinx.coroutines.CoroutineScope

/** CacheFetchCoroutine's update (wg1.kt), run on its store's dispatcher: item id's name for the provider and type. */
class CacheUpdateTask(
    private val store: CacheStore,
    private val providerId: Long,
    private val type: MediaType2?,
    private val id: Long,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.update(providerId, type, id, name)
}
