package unnamed

/** How a playback source was reached: the channel's own stream or its archive (catch-up). */
enum class StreamKind {
    DEFAULT,
    ARCHIVE,
}
