/*
 * Holds the latest time and lets resolve callers suspend until advanceTo sets a value that
 * TimeWindows does not treat as unset. measure advances the time before laying out the clock's
 * seeked result. advanceTo swaps in a fresh pending list before resuming the old one, so resumed
 * callers never touch the list being iterated.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class WindowBuffer : InitialValueProvider, MeasurePolicy {
    var timeMillis: Long = 0L

    var pending = ArrayList<Continuation<Unit>>()

    override fun measure(scope: MeasureScope, clock: ClockSource, time: Long): MeasureResult {
        advanceTo(time)
        return clock.seekTo(time)
            .let { scope.layout(it.width, it.height, emptyMap(), PlacementBlock(it, 3)) }
    }

    override suspend fun resolve(): SizeResolver {
        // Waits until a usable value has been set by advanceTo.
        if (TimeWindows.isUnset(timeMillis)) {
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    pending.add(it)
                }
            } finally {
                // This removal clears a cancelled wait. After a normal resume, the continuation is
                // already in the swapped-out list, so nothing is found here.
                pending.remove(continuation)
            }
        }
        val time = timeMillis
        val minMillis = TimeWindows.minMillis(time)
        // A value of Int.MAX_VALUE from TimeWindows becomes Unbounded, and any other value becomes
        // Bounded.
        val minLimit: SizeLimit = if (minMillis != Int.MAX_VALUE) {
            Bounded(minMillis)
        } else {
            Unbounded
        }
        val maxMillis = TimeWindows.maxMillis(time)
        val maxLimit: SizeLimit = if (maxMillis != Int.MAX_VALUE) {
            Bounded(maxMillis)
        } else {
            Unbounded
        }
        return SizeResolver(minLimit, maxLimit)
    }

    fun advanceTo(time: Long) {
        timeMillis = time
        if (!TimeWindows.isUnset(time) && pending.isNotEmpty()) {
            val prev = pending
            pending = ArrayList()
            prev.forEach { it.resume(Unit) }
        }
    }
}
