/*
 * Two helpers gate refreshes on a minute count. One moves a LazyListState to an index derived from
 * the minutes when forced. The other waits out the remaining time and then enables the state
 * holder.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as FlowTwo

import android.os.SystemClock
import kotlinx.coroutines.delay

private suspend fun delayedForceRefresh(
    force: Boolean,
    target: FlowTwo,
    minutes: Int,
) {
    if (force) {
        var i = minutes - 3
        // The index is minutes minus three, floored at 0: 10 gives 7, and 2 gives 0.
        val index = if (i < 0) 0 else i
        FlowTwo.moveTo(target, index)
    }
}

private suspend fun delayedRefreshIfEnabled(
    minutes: Int,
    force: Boolean,
    stateHolder: StateHolder,
) {
    if (minutes > 0 && !force && !stateHolder.isEnabled()) {
        // With minutes 2, now() 5000 and uptimeMillis 65000, the wait is 120000 + 5000 − 65000 =
        // 60000 ms. A negative wait is clamped to 0.
        val l = minutes * 60000L + stateHolder.uptimeClock.now() - SystemClock.uptimeMillis()
        val l1 = if (l < 0L) 0L else l
        delay(l1)
        stateHolder.setEnabled(true)
    }
}
