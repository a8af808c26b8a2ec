package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * Lazy-list contents (merged set). Case 7: the downloads screen's rows, one per download, the first
 * taking the screen's focus. A click on a finished download opens it (onOpen with the download and
 * its file), on a failed one queues it again, on a queued or running one asks to cancel it; a long
 * press asks to delete it (both through pendingDelete, which shows the dialog).
 */
class n4(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    mode: Byte,
) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun b(p0: Any?): Any? {
        val scope = p0 as LazyListScope
        when (mode) {
            7 -> {
                val downloads = (first as State<*>).value as List<Download>
                val vm = second as sa1
                val onOpen = third as c02
                val focus = fourth as FocusRequester
                val pendingDelete = fifth as MutableState<Any?>
                scope.itemsIndexed(downloads, key = { _, item -> item.id }) { index, item ->
                    val status = ComposeUtils.downloadStatusText(item, currentComposer)
                    val onClick = mz1 {
                        when (item.status) {
                            DownloadStatus.FINISHED -> onOpen.o(item, item.location)
                            DownloadStatus.FAILED -> vm.retry(item)
                            else -> pendingDelete.value = item
                        }
                    }
                    val onLongClick = mz1 { pendingDelete.value = item }
                    ComposeUtils.downloadRow(item, status, onClick, onLongClick,
                        if (index == 0) Modifier.focusRequester(focus) else Modifier, currentComposer, 0)
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
