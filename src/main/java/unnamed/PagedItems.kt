package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * A screen's paged list (what paging-compose's LazyPagingItems does; that library is not served):
 * the loaded items of a Flow<PagingData> as Compose state, read by index.
 */
open class PagedItems(private val flow: Flow<PagingData<Any>>) {
    private val presenter = object : PagingDataPresenter<Any>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {
            itemSnapshotList = snapshot()
        }
    }

    var itemSnapshotList: ItemSnapshotList<Any> by mutableStateOf(presenter.snapshot())
        private set

    fun itemCount(): Int = itemSnapshotList.size

    fun size(): Int = itemSnapshotList.size

    /** The item at index; the read tells the presenter where the list is, so pages load ahead. */
    operator fun get(index: Int): Any? {
        presenter[index]
        return itemSnapshotList[index]
    }

    fun snapshot(): ItemSnapshotList<Any> = itemSnapshotList

    /** Follows the flow: each new PagingData replaces the previous one. */
    suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}
