package unnamed

import java.time.Instant

/** What a successful import brought (ProgressUpdateCoroutine): its guide's info, if it had one. */
class PlaylistPayload(@JvmField val epgInfo: EpgInfo?)

/** A guide's info: when it was made, its programme count and its text. */
class EpgInfo(@JvmField val timestamp: Instant?, @JvmField val count: Int, @JvmField val text: String?)
