package unnamed

import kotlinx.serialization.KSerializer

/** Why a download failed; kept in Download.failure. */
enum class FailureKind {
    NETWORK,
    STORAGE_FULL,
    NOT_AVAILABLE,
    UNSUPPORTED_FORMAT,
    ;

    companion object {
        fun serializer(): KSerializer<FailureKind> = EnumNameSerializer("unnamed.FailureKind", entries.toTypedArray())
    }
}

/** Outcome of one download attempt. */
sealed interface DownloadResult

data object DownloadSuccess : DownloadResult

data class DownloadFailure(val reason: FailureKind) : DownloadResult

/** The data-class copy of [Download], over its generated copy$default (a set mask bit keeps the current value). */
fun Download.copy(
    bytesDownloaded: Long = this.bytesDownloaded,
    totalBytes: Long = this.totalBytes,
    status: DownloadStatus = this.status,
    failure: FailureKind? = this.failure,
): Download = Download.`copy$default`(this, bytesDownloaded, totalBytes, status, failure, 0)
