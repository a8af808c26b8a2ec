package unnamed

import kotlinx.serialization.KSerializer

/** Why a download failed; kept in Download.failure. */
enum class FailureKind {
    NETWORK,
    STORAGE_FULL,
    NOT_AVAILABLE,
    UNSUPPORTED_FORMAT,
    // The recorder's stream download (TaggedHolder.downloadToStream): the storage went away, or the
    // stream is encrypted.
    STORAGE_LOST,
    ENCRYPTED,
    ;

    companion object {
        fun serializer(): KSerializer<FailureKind> = EnumNameSerializer("unnamed.FailureKind", entries.toTypedArray())
    }
}

/** Outcome of one download attempt. */
sealed interface DownloadResult {
    /** The outcomes under the names the recorder's stream download (TaggedHolder) gives them. */
    companion object {
        @Suppress("FunctionName")
        fun Failed(code: ErrorCode): DownloadResult = DownloadFailure(code)

        val Success: DownloadResult get() = DownloadSuccess
    }
}

/** Why the recorder's stream download failed (TaggedHolder). */
typealias ErrorCode = FailureKind

data object DownloadSuccess : DownloadResult

data class DownloadFailure(val reason: FailureKind) : DownloadResult

/** The data-class copy of [Download], over its generated copy$default (a set mask bit keeps the current value). */
fun Download.copy(
    bytesDownloaded: Long = this.bytesDownloaded,
    totalBytes: Long = this.totalBytes,
    status: DownloadStatus = this.status,
    failure: FailureKind? = this.failure,
): Download = Download.`copy$default`(this, bytesDownloaded, totalBytes, status, failure, 0)
