package unnamed

import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** collectAsLazyPagingItems under the name the player screen calls (its channel and history pages). */
object PagedFlows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> =
        composeValue(composer) { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
}
