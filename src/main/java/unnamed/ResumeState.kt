package unnamed

/**
 * A stored playback position (ms) with whether the title was watched to the end; [durationMs] is
 * not stored with the row (null). A position resumes only when it is past the start and the title
 * was not finished.
 */
data class ResumeState(@JvmField val position: Long, @JvmField val durationMs: Long?, @JvmField val finished: Boolean) {
    fun isValid(): Boolean = position > 0L && !finished
}
