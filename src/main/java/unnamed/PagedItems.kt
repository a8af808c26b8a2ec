package unnamed

import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

/** A screen's paged list: paging-compose's LazyPagingItems, under the name the screens use. */
typealias PagedItems = LazyPagingItems<Any>

fun LazyPagingItems<*>.itemCount(): Int = itemCount

fun <T : Any> LazyPagingItems<T>.snapshot(): ItemSnapshotList<T> = itemSnapshotList
