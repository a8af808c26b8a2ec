package unnamed

/**
 * A catch-up (replay) play of a past programme on the session's channel: the programme's id, its
 * start and end, its title and the position reached within it (ms from the start).
 */
data class Replay(
    @JvmField val id: Long,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val label: String,
    @JvmField val positionMs: Long,
) {
    @JvmField val position: Long = positionMs
    val startMillis: Long get() = startMs
    val endMillis: Long get() = endMs
    val title: String get() = label

    fun duration(): Long = endMs - startMs

    fun durationMillis(): Long = duration()

    fun withPositionMs(positionMs: Long): Replay = copy(positionMs = positionMs)
}
