package unnamed

/**
 * A failed download's reason as the download screen words it (ComposeUtils.downloadStatusText):
 * from the queue's FailureKind, with UNKNOWN for a failure the queue did not classify.
 */
enum class DownloadError {
    INSUFFICIENT_SPACE,
    NETWORK,
    INVALID_PLAYLIST,
    NOT_FOUND,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun of(failure: FailureKind?): DownloadError? = when (failure) {
            null -> null
            FailureKind.STORAGE_FULL -> INSUFFICIENT_SPACE
            FailureKind.NETWORK -> NETWORK
            FailureKind.UNSUPPORTED_FORMAT -> INVALID_PLAYLIST
            FailureKind.NOT_AVAILABLE -> NOT_FOUND
            FailureKind.STORAGE_LOST, FailureKind.ENCRYPTED -> UNKNOWN
        }
    }
}
