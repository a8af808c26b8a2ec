package unnamed

/** The exception base of DetailedException: a message only. */
open class bp2(message: String) : Exception(message)
