package unnamed

/** What the player's stream opening (OpenStreamCoroutine) reports: no stream to open, or a format it cannot hand on. */
enum class StreamStatus { UNAVAILABLE, UNSUPPORTED_FORMAT }
