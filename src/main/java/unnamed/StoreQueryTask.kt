package unnamed

import kotlinx.coroutines.CoroutineScope

/** The items of a content type as of a time, read in the item store's context (WorkInfoFlowProducer). */
class StoreQueryTask(
    private val type: ContentType,
    private val store: ItemStore,
    private val timestamp: Long,
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.items(type, timestamp)
}
