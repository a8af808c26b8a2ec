/*
 * Flow producers: one emits a single refresh request, and two emit wall-clock timestamps in
 * endless loops that end only when the collecting coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun launchInitialRefresh(
    collector: FlowCollector<RefreshRequest>,
) {
    val mode: InitialRefreshMode? = null
    // Because mode is null, this evaluates to false, so the request never asks for playback after
    // refresh.
    val startPlayback = mode == InitialRefreshMode.LAUNCH_INITIAL_REFRESH
    collector.emit(
        RefreshRequest(
            startPlaybackAfterRefresh = startPlayback,
            policy = RefreshPolicy.DEFAULT
        )
    )
}

private suspend fun emitEveryMinute(
    collector: FlowCollector<Long>,
) {
    while (true) {
        collector.emit(System.currentTimeMillis())
        // The timestamp is emitted before each 60-second wait, so the first value arrives
        // immediately.
        delay(60000L)
    }
}

private suspend fun emitEveryTenMinutes(
    collector: FlowCollector<Long>,
) {
    while (true) {
        collector.emit(System.currentTimeMillis())
        // Same pattern as the minute ticker, with a 600000 ms (ten-minute) wait.
        delay(600000L)
    }
}
