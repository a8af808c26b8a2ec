package unnamed

import android.os.SystemClock

/** The clock the live controller times stalls by (ms, monotonic). */
fun interface KxClock {
    fun now(): Any?
}

/** Elapsed real time, which a change of the wall clock does not move. */
val ElapsedClock = KxClock { SystemClock.elapsedRealtime() }
