package unnamed

/**
 * The kinds of a failure as AppErrorMapper maps AppError to them and back; it maps back by
 * ordinal, so the order is its order.
 */
enum class ErrorKind {
    AUTH, ACCOUNT_EXPIRED, ACCOUNT_DISABLED, NOT_FOUND, TIMEOUT, UNREACHABLE, SERVER, OFFLINE, EMPTY_OR_INVALID, STORAGE, FILE_ACCESS, UNKNOWN,
}
