package unnamed

/** The exception base of ReadException: the causing exception and an int code. */
open class DataException(cause: Exception, @JvmField val code: Int) : Exception(cause)
