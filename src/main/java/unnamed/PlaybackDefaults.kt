package unnamed

/** The VOD controller's retry delays (ms) after a retryable playback error (PlayerEventBinding), one per attempt. */
object PlaybackDefaults {
    @JvmField val backoffDelaysMs: LongArray = longArrayOf(1_000L, 3_000L, 8_000L)
}
