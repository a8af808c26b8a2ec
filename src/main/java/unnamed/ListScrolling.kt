package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** LazyListState's scrollToItem under the name the code calls. */
object ListScrolling {
    @JvmStatic suspend fun scrollToItem(state: LazyListState, index: Int) = state.scrollToItem(index)
}
