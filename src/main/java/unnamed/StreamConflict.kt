package unnamed

/** The account's stream limit is reached: one of the streams already open, and how many are. */
data class StreamConflict(@JvmField val info: ActiveStream, @JvmField val count: Int)

/**
 * A stream open on the account elsewhere, by its id and the label the player names it by
 * (PlayerOverlayKt's conflict dialog calls it StreamInfo, a name that means the resolved stream).
 */
data class ActiveStream(@JvmField val id: String, @JvmField val label: String)
