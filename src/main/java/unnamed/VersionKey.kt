package unnamed

/** The exception base of RangeException: a message and the two ints it passes on. */
open class VersionKey(message: String, @JvmField val first: Int, @JvmField val second: Int) : Exception(message)
