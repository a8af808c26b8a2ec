package unnamed

import java.io.File
import okhttp3.OkHttpClient

/** The HTTP client of the download manager and the free space of its target folder. */
class DownloadFiles(val client: OkHttpClient) {
    fun freeSpace(dir: File): Long = dir.usableSpace
}
