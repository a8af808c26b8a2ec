/*
 * Keeps the list of downloads in a state flow, saves it as JSON, and runs queued items one at a
 * time in a worker coroutine that is launched together with DownloadService. Items become QUEUED
 * through retryFailed or the init task; ensureServiceStarted then runs the worker loop until none
 * are queued. For each item, downloadItem resolves a stream, calls runDownload with retries, and
 * records the final status. Every list change in this class is a compare-and-set of
 * downloadsState, while the mutex guards only the worker job reference.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lorreza.skyiptv.data.download.DownloadService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.coroutineContext

/**
 * All work is launched in scopeContext on the dispatcher named scope, and stream lookups switch to
 * httpHelper.dispatcher.
 */
class DownloadManager2(
    val context: Context,
    val httpHelper: StreamLookup,
    httpClient: OkHttpClient,
    private val scopeContext: CoroutineScope,
    private val scope: CoroutineDispatcher
) {
    val downloadsState = MutableStateFlow<List<Download>>(emptyList())
    @JvmField val downloadsFlow: StateFlow<List<Download>> = downloadsState.asStateFlow()

    private val fileStore = DownloadFiles(httpClient)
    /**
     * downloadItem overwrites this file on each status change, but progress updates alone never
     * write it.
     */
    val stateFile = File(context.filesDir, "downloads.json")
    val json = Json { ignoreUnknownKeys = true }
    private val mutex = Mutex()
    private var downloadJob: Job? = null
    var worker: Job? = null
    val job: CompletableJob = Job()

    init {
        // Restores the saved download list
        scopeContext.launch(scope) {
            // ResumableTask case 22: interrupted downloads go back to the queue, which then starts
            // when something is queued.
            (ResumableTask(22, null, argument = this@DownloadManager2) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /**
     * Starts the service and a worker loop only when none is running. A call made while a loop
     * runs does nothing, because that loop picks up any item queued before its next check.
     */
    suspend fun ensureServiceStarted() {
        mutex.withLock {
            if (downloadJob == null) {
                val intent = Intent(context, DownloadService::class.java)
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
                downloadJob = scopeContext.launch(scope) {
                    // Works through the queued downloads one by one
                    while (true) {
                        // The item leaves QUEUED in downloadItem, so it is never picked again. The
                        // loop ends when none are queued.
                        // Clearing this under the lock lets the next call start a new loop.
                        val next = mutex.withLock {
                            // Finding the item and clearing downloadJob happen in one locked step.
                            // A concurrent ensureServiceStarted therefore either finds the loop
                            // still set, so its already queued item is found here, or finds null
                            // and launches a new loop.
                            val found = downloadsState.value.firstOrNull { it.status == DownloadStatus.QUEUED }
                            if (found == null) downloadJob = null
                            found
                        } ?: break
                        downloadItem(next)
                    }
                }
            }
        }
    }

    /**
     * Any error is swallowed, so callers never learn that a save failed.
     */
    fun saveState() {
        try {
            stateFile.writeText(json.encodeToString(ListSerializer(Download.serializer()), downloadsState.value))
        } catch (_: Throwable) {
        }
    }

    /**
     * Only an item with this id in FAILED is reset, and the worker is started even if nothing
     * matched. The counters go to zero, but runDownload measures the file on disk again.
     */
    fun retryFailed(id: String) {
        while (true) {
            val current = downloadsState.value
            val updated = current.map { item ->
                if (item.id == id && item.status == DownloadStatus.FAILED) {
                    item.copy(bytesDownloaded = 0L, totalBytes = 0L, status = DownloadStatus.QUEUED, failure = null)
                } else {
                    item
                }
            }
            // Loops when another writer replaced the list between the read and the set, so a
            // concurrent progress update is never overwritten.
            if (downloadsState.compareAndSet(current, updated)) break
        }
        scopeContext.launch(scope) { ensureServiceStarted() }
    }

    /**
     * Runs one item to its end, saving the list after it is marked DOWNLOADING and again after it
     * becomes FINISHED or FAILED.
     */
    suspend fun downloadItem(download: Download) {
        update(download.id) { it.copy(status = DownloadStatus.DOWNLOADING) }
        saveState()

        var attempt = 0
        var result: DownloadResult
        while (true) {
            val resolved = withContext(httpHelper.dispatcher) {
                // The stream is resolved again on every attempt, so each retry uses whatever
                // resolveStream returns at that time.
                httpHelper.resolveStream(download.kind, download.contentId)
            }
            result = when (resolved) {
                is ApiSuccess<*> -> runDownload(download, (resolved.data as StreamInfo).source)
                is ApiError -> DownloadFailure(FailureKind.NOT_AVAILABLE)
            }
            // Network failures are retried with growing delays
            if (result == DownloadFailure(FailureKind.NETWORK) && attempt < 3) {
                // Only NETWORK failures retry. Attempts 0, 1 and 2 wait 5, 15 and 30 seconds,
                // which allows at most four tries and 50 seconds of waiting.
                delay(retryDelaysMs[attempt])
                attempt++
            } else {
                break
            }
        }

        when (result) {
            DownloadSuccess -> update(download.id) { item ->
                item.copy(status = DownloadStatus.FINISHED, failure = null)
            }
            is DownloadFailure -> {
                val reason = result.reason
                // For these two reasons the partial file and the counters are dropped. After
                // NETWORK or STORAGE_FULL the bytes stay on disk, so a later retry continues with
                // a Range request.
                if (reason == FailureKind.UNSUPPORTED_FORMAT || reason == FailureKind.NOT_AVAILABLE) {
                    try {
                        File(download.location).delete()
                    } catch (_: Throwable) {
                    }
                    update(download.id) { item -> item.copy(bytesDownloaded = 0L, totalBytes = 0L) }
                }
                update(download.id) { item ->
                    item.copy(status = DownloadStatus.FAILED, failure = reason)
                }
            }
        }
        saveState()
    }

    private suspend fun runDownload(download: Download, stream: StreamSource): DownloadResult {
        val headers = HeaderParser.parse(stream.headers)
        val outputFile = File(download.location)
        // Runs for every 64 KiB chunk and replaces the whole list each time.
        val onProgress: (Long, Long) -> Unit = { downloaded, total ->
            update(download.id) { item -> item.copy(bytesDownloaded = downloaded, totalBytes = total) }
        }

        outputFile.parentFile?.mkdirs()
        var downloaded = if (outputFile.exists()) outputFile.length() else 0L
        val request = Request.Builder()
        request.url(stream.url)
        for ((name, value) in headers) {
            request.header(name, value)
        }
        // Resume a partial file
        if (downloaded > 0L) {
            // Example: a 1,000,000-byte partial file sends bytes=1000000- to ask for the rest.
            request.header("Range", "bytes=$downloaded-")
        }

        return try {
            fileStore.client.newCall(request.build()).execute().use { response ->
                val body = response.body!!
                val code = response.code

                // Requested range lies past the end: the file is already complete
                if (code == 416 && downloaded > 0L) {
                    onProgress(downloaded, downloaded)
                    return@use DownloadSuccess
                }
                if (!response.isSuccessful) {
                    // 404 and 410 count as not available. Any other error code, such as 503, is
                    // NETWORK and is retried by downloadItem.
                    return@use DownloadFailure(
                        if (code == 404 || code == 410) FailureKind.NOT_AVAILABLE else FailureKind.NETWORK
                    )
                }

                val contentType = response.header("Content-Type") ?: ""
                val type = contentType.lowercase(Locale.ROOT)
                // HLS playlist and DASH manifest types are rejected before the output file is
                // opened.
                if (type.contains("mpegurl") || type.contains("dash+xml")) {
                    return@use DownloadFailure(FailureKind.UNSUPPORTED_FORMAT)
                }
                if (type.startsWith("text/html")) {
                    return@use DownloadFailure(FailureKind.NOT_AVAILABLE)
                }

                val append = code == 206
                // A 200 reply means the whole file is coming, so the count restarts and the file
                // is truncated instead of appended.
                if (!append) {
                    downloaded = 0L
                }
                val contentRange = response.header("Content-Range")
                val contentLength = body.contentLength()
                // Example: Content-Range bytes 1000-1999/5000 gives 5000. A star or missing size
                // falls back to Content-Length, so 4000 after 1000 bytes on disk gives 5000. If
                // neither header gives a size, the result is -1, which skips the space check and
                // the short-file check.
                val total = contentRange?.substringAfterLast('/', contentRange)?.trim()?.toLongOrNull()
                    ?: if (contentLength >= 0L) downloaded + contentLength else -1L

                // Keep 200 MiB of free space in reserve
                if (total > 0L) {
                    val dir = outputFile.parentFile ?: outputFile
                    // Example: with 1024 MiB free and 900 MiB still to fetch, 900 exceeds 1024 −
                    // 200 = 824, so the download fails before anything is written.
                    if (total - downloaded > fileStore.freeSpace(dir) - 209715200L) {
                        return@use DownloadFailure(FailureKind.STORAGE_FULL)
                    }
                }

                onProgress(downloaded, total)
                val input = body.byteStream()
                val buffer = ByteArray(65536)
                FileOutputStream(outputFile, append).use { output ->
                    var firstChunk = downloaded == 0L
                    while (true) {
                        // Cancellation throws here. It is not an IOException, so it passes out of
                        // runDownload and downloadItem instead of being recorded as a failure.
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        if (firstChunk) {
                            if (ContentSniffer.isUnsupported(read, buffer)) {
                                // The inner block's value is also the outer block's result, and
                                // downloadItem then deletes the file for this reason.
                                return@use DownloadFailure(FailureKind.UNSUPPORTED_FORMAT)
                            }
                            firstChunk = false
                        }
                        try {
                            output.write(buffer, 0, read)
                        } catch (_: IOException) {
                            // Write errors count as a full disk, unlike read errors, which reach
                            // the outer catch as NETWORK and are retried.
                            return@use DownloadFailure(FailureKind.STORAGE_FULL)
                        }
                        downloaded += read
                        onProgress(downloaded, total)
                    }

                    // A stream that ends short of a known total counts as NETWORK, so a retry
                    // resumes it. With a total of -1, any end of stream is a success.
                    if (total > 0L && downloaded < total) DownloadFailure(FailureKind.NETWORK) else DownloadSuccess
                }
            }
        } catch (_: IOException) {
            DownloadFailure(FailureKind.NETWORK)
        }
    }

    /**
     * The transform can run more than once when the compare-and-set loses a race. If no item has
     * this id, every item is kept as it is.
     */
    fun update(id: String, transform: (Download) -> Download) {
        while (true) {
            val current = downloadsState.value
            val updated = current.map { item ->
                if (item.id == id) transform(item) else item
            }
            if (downloadsState.compareAndSet(current, updated)) break
        }
    }

    companion object {
        @JvmField
        val retryDelaysMs = longArrayOf(5000L, 15000L, 30000L)
    }
}
