package unnamed

/** The player's stream facts under the name the Kotlin files use. */
typealias MediaInfo2 = MediaInfo
