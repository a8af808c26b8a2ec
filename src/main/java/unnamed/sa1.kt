package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The downloads screen's view model (ComposeUtils.downloadsScreen): c the download queue as the
 * download manager keeps it; delete removes an item (a running one is stopped first) with its file,
 * retry queues a failed one again.
 */
class sa1(private val manager: DownloadManager2) : ViewModel() {
    @JvmField val c: StateFlow<List<Download>> = manager.downloadsFlow

    fun delete(item: Download) {
        if (item.status == DownloadStatus.DOWNLOADING) {
            // The queue's worker runs one download at a time; stopping it ends this one, and the
            // rest of the queue starts again below.
            manager.worker?.cancel()
            manager.worker = null
        }
        while (true) {
            val current = manager.downloadsState.value
            if (manager.downloadsState.compareAndSet(current, current.filter { it.id != item.id })) break
        }
        try {
            File(item.location).delete()
        } catch (_: Throwable) {
        }
        manager.saveState()
        if (manager.downloadsState.value.any { it.status == DownloadStatus.QUEUED }) {
            viewModelScope.launch { manager.ensureServiceStarted() }
        }
    }

    fun retry(item: Download) = manager.retryFailed(item.id)
}
