package unnamed

/** The exception base of DecodeException2: the three standard constructors. */
open class BaseException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
