package unnamed

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

/**
 * The player's swipe to the watch history (PlayerScreenKt): leaves seek mode and the channel list
 * and opens the history panel, or tells that the history is empty.
 */
class GestureSeekAction(
    private val seekMode: MutableState<Any?>,
    private val channelList: MutableState<Any?>,
    private val history: LazyPagingItems<*>,
    private val overlayState: OverlayState,
    private val emptyText: String,
    private val guide: MutableState<Any?>,
) : ActionCallback {
    override fun invoke(): Any? {
        seekMode.value = false
        channelList.value = false
        if (history.itemCount == 0) overlayState.show(emptyText) else guide.value = true
        return Unit
    }
}
