package unnamed

/** Where an episode was left: its stored position and duration (ms) and whether it was played to its end (Episode.resume). */
data class ResumePosition(@JvmField val positionMs: Long, @JvmField val durationMs: Long?, @JvmField val completed: Boolean) {
    /** The played part, 0 to 1; null without a known duration. */
    val progress: Float? get() = durationMs?.takeIf { it > 0 }?.let { (positionMs.toFloat() / it).coerceIn(0f, 1f) }
}
