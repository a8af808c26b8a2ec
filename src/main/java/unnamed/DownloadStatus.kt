package unnamed

import kotlinx.serialization.KSerializer

/** Life of a download: QUEUED and DOWNLOADING count as active (Download.isActive). */
enum class DownloadStatus {
    QUEUED,
    DOWNLOADING,
    FINISHED,
    FAILED,
    ;

    companion object {
        fun serializer(): KSerializer<DownloadStatus> = EnumNameSerializer("unnamed.DownloadStatus", entries.toTypedArray())
    }
}
