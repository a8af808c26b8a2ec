package unnamed

/** An uptime reading in ms (SystemClock.uptimeMillis): the input guard's last input (StateHolder.uptimeClock). */
fun interface UptimeClock {
    fun now(): Long
}
