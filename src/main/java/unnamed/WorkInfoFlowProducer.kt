/*
 * Emits the unlocked items of one content type to a flow collector. The first list is built from
 * the items alone; when useCache is set, a second list follows with each entry enriched from
 * loaded details. Items come from a StoreQueryTask run on the store's I/O context. The
 * repository's cache map records, per content type, the timestamp of the last non-empty list,
 * which lets a cached call skip the first emission. create stores the collector in result, and
 * invokeSuspend reads it from there.
 */
package unnamed

import unnamed.ShelfItemDetails as ItemDetails
import unnamed.VodShelfStore as MediaRepositoryViewModel

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class WorkInfoFlowProducer(
    val repository: MediaRepositoryViewModel,
    val timestamp: Long?,
    val cacheKey: ContentType,
    val useCache: Boolean,
    continuation: Continuation2?
) : ContinuationImpl2(2, continuation), Invocable2 {
    /**
     * Holds the FlowCollector2 passed to create. invokeSuspend casts it, so create must set it
     * first.
     */
    var result: Any? = null

    override suspend fun invoke(obj: Any?, continuation: Any?): Any? {
        return (this.create(continuation as Continuation2?, obj) as WorkInfoFlowProducer).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2?, obj: Any?): Continuation2 {
        val producer = WorkInfoFlowProducer(this.repository, this.timestamp, this.cacheKey, this.useCache, continuation)
        producer.result = obj
        return producer
    }

    override suspend fun invokeSuspend(obj: Any?): Any? {
        val cache: ConcurrentHashMap<ContentType, Long?> = this.repository.cache
        val collector: FlowCollector2 = this.result as FlowCollector2
        val store: ItemStore = this.repository.store
        // timestamp must be non-null here, or the !! throws NullPointerException.
        val loaded = CoroutineHelpers.withContext(
            store.ioContext as ExecutionContext,
            StoreQueryTask(this.cacheKey, store, this.timestamp!!, 6, null)
        ) as Iterable<*>
        val list: MutableList<VodItem> = ArrayList()
        for (element in loaded) {
            val item = element as VodItem
            if (!item.isLocked) {
                list.add(item)
            }
        }
        val arrayList: ArrayList<WorkInfoPair> = ArrayList(list.size)
        for (st in list) {
            arrayList.add(WorkInfoPair(st, WorkInfoData(st.kind.name + st.id, st.name, st.year?.toString(), st.posterUrl, false, st.rating, st.quality)))
        }
        // Example: with useCache true and the cache already holding timestamp 500 for this key, a
        // call with timestamp 500 skips this emission. With useCache false, the list is always
        // emitted.
        if (!(this.useCache && cache.get(this.cacheKey) == this.timestamp)) {
            collector.emit(arrayList)
        }
        // An empty result removes the key, so the next call emits even if its timestamp is equal.
        if (list.isEmpty()) {
            cache.remove(this.cacheKey)
        } else {
            cache.put(this.cacheKey, this.timestamp)
        }
        if (!this.useCache) {
            return Unit
        }
        val arrayList2: ArrayList<WorkInfoPair> = ArrayList(list.size)
        for (st2 in list) {
            // A details load that fails or returns another type gives null. That item then falls
            // back to its own fields rather than failing the whole list.
            val details: ItemDetails? = runCatching {
                this.repository.detailsRepository.loadDetails(this.cacheKey, st2.id) as ItemDetails
            }.getOrNull()
            val title = details?.title?.takeUnless { it.isBlank() } ?: st2.name
            // Short text falls back to the first sentence of the description, at most 160 characters
            val summary = details?.summary ?: details?.description?.let { description ->
                val end = description.indexOf(". ")
                var sentence = if (end == -1) description else description.substring(0, end)
                // Example: "Good film. Sequel." is cut at index 9 to "Good film". That is shorter
                // than the whole text, so a period is added back, giving "Good film.".
                if (sentence.length < description.length) {
                    sentence = sentence + "."
                }
                sentence.take(160)
            } ?: st2.year?.toString()
            val posterUrl = details?.posterUrl ?: st2.posterUrl
            val hasDetailsPoster = details?.posterUrl != null
            // For rating, the item's own value wins over the details value, whereas for title and
            // poster the details win.
            val rating = st2.rating ?: details?.rating
            val workInfoData = WorkInfoData(st2.kind.name + st2.id, title, summary, posterUrl, hasDetailsPoster, rating, st2.quality)
            arrayList2.add(WorkInfoPair(st2, workInfoData))
        }
        collector.emit(arrayList2)
        return Unit
    }
}
