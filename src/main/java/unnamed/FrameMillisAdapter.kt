package unnamed

/**
 * Frame callbacks (merged set). Case 1: hands the frame time on divided by the animation debug
 * scale (1), as animation-core's frame calls of a finite animation do.
 */
class FrameMillisAdapter(@JvmField val onFrame: (Long) -> Unit, mode: Byte) : (Long) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(frameTimeNanos: Long) {
        when (mode) {
            1 -> onFrame(frameTimeNanos / 1L)
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
