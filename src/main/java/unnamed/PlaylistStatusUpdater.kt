package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun updatePlaylistStatus(
    enabled: Boolean,
    url: String?,
    sourceFlow: MutableFlag,
    timeout: Long,
    targetFlow: MutableFlag,
) {
    // Missing target, disabled or null URL leaves targetFlow unchanged.
    val value = sourceFlow.value as CheckTarget? ?: return
    if (!enabled) return
    val checkUrl = url ?: return
    val isAvailable = withContext(Dispatchers.Default) {
        value.check(checkUrl, timeout)
    }
    targetFlow.value = isAvailable
}
