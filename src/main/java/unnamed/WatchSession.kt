package unnamed

/**
 * The live controller's current stream under its buffer profile: the stream [key], the profile in
 * use ([progress]), whether it stalled, when the open stall began ([pendingStart]), when playback
 * first ran ([startedAt]) and the stall time so far ([accumulatedMs]).
 */
class WatchSession(@JvmField val key: String, @JvmField var progress: BufferProfile) {
    @JvmField var isBuffering = false
    @JvmField var pendingStart: Long? = null
    @JvmField var startedAt: Long? = null
    @JvmField var accumulatedMs = 0L
}
