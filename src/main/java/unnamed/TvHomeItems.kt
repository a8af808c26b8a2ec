package unnamed


/** One channel of the favorites preview channel on the TV home screen. */
class PreviewItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val logoUri: String?,
    @JvmField val hidden: Boolean,
)

/** One movie or series of the Watch Next row; duration and position in milliseconds. */
class WatchNextItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val posterUri: String?,
    @JvmField val duration: Long?,
    @JvmField val position: Long?,
    @JvmField val releaseYear: Int?,
    @JvmField val hidden: Boolean,
)

/** A Watch Next row already in the TV provider: its id and whether it is still browsable. */
class WatchNextRow(@JvmField val id: Long, @JvmField val browsable: Boolean)
