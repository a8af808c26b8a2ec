/*
 * Runs the download manager against a loopback HTTP server that serves a ten-byte movie with Range
 * support and two playlist bodies, and answers 404 for any other path. Each test writes the list
 * the manager restores from (downloads.json) before building the manager. It then waits on
 * downloadsFlow until no item is active. The cases are a finished item and a permanently failed
 * item with its retry, rejected playlists, and a cut-off download restored from its partial file.
 * The shared IO scope and the server are stopped after each test.
 */
package unnamed

import android.app.Application
import com.lorreza.skyiptv.data.download.DownloadService
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManager2Test {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The served body is the bytes 0 to 9, so any resumed or joined file can be compared byte for
     * byte.
     */
    private val body = ByteArray(10) { it.toByte() }
    /**
     * Port 0 lets the system pick a free port; base reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val range = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt()
            when (ex.requestURI.path) {
                "/movie.mp4" -> {
                    val from = range ?: 0
                    ex.responseHeaders.add("Content-Type", "video/mp4")
                    // A request from 6 gets 206, "bytes 6-9/10" and the last 4 bytes; a request
                    // with no range gets 200 and all 10.
                    if (range != null) ex.responseHeaders.add("Content-Range", "bytes $from-9/10")
                    ex.sendResponseHeaders(if (range != null) 206 else 200, (10 - from).toLong())
                    ex.responseBody.use { it.write(body, from, 10 - from) }
                }
                "/live.m3u8", "/bom.m3u8" -> {
                    // bom.m3u8 starts with a UTF-8 byte-order mark and comes as plain bytes, so only its
                    // first bytes tell that it is a playlist.
                    val bom = ex.requestURI.path == "/bom.m3u8"
                    val text = (if (bom) "\uFEFF" else "") + "#EXTM3U\n"
                    ex.responseHeaders.add("Content-Type", if (bom) "application/octet-stream" else "application/vnd.apple.mpegurl")
                    ex.sendResponseHeaders(200, text.toByteArray().size.toLong())
                    ex.responseBody.use { it.write(text.toByteArray()) }
                }
                else -> ex.sendResponseHeaders(404, -1).also { ex.close() }
            }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    /**
     * Downloads run in this scope, so cancelling it in stop ends any work still going.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        server.stop(0)
    }

    /**
     * Each item saves to filesDir under its id plus ".mp4", so a test can pre-create or read that
     * file by id.
     */
    private fun item(id: String, contentId: Long, status: DownloadStatus = DownloadStatus.QUEUED) = Download(
        id, MediaType2.MOVIE, contentId, "T $id", null, null, null, null, null,
        File(context.filesDir, "$id.mp4").path, 0L, -1L, status, null, 1L,
    )
    /**
     * Content ids map to server paths; 2 maps to "/gone.mp4", which the server answers with 404.
     */
    private val paths = mapOf(1L to "/movie.mp4", 2L to "/gone.mp4", 3L to "/live.m3u8", 4L to "/bom.m3u8")
    /**
     * Every content id resolves to base plus its mapped path with no headers; downloadInfo answers
     * an error.
     */
    private val lookup = object : StreamLookup {
        override val dispatcher = Dispatchers.IO
        override suspend fun resolveStream(kind: MediaType2, contentId: Long) =
            ApiSuccess(StreamInfo(StreamSource(base + paths[contentId], emptyMap())))
        override suspend fun downloadInfo(kind: MediaType2, contentId: Long) = ApiError("not used")
        override suspend fun savePosition(kind: MediaType2, contentId: Long, positionMs: Long, durationMs: Long) = Unit
        override suspend fun resumeEpisode(seriesId: Long): Long? = null
    }

    /** Saves [items] where the manager restores them from, then starts one and runs its queue. */
    private fun runQueue(vararg items: Download): Pair<DownloadManager2, List<Download>> = runBlocking {
        // The list is written in the manager's own serialized form, so the manager restores
        // exactly these items.
        File(context.filesDir, "downloads.json").writeText(Json.encodeToString(ListSerializer(Download.serializer()), items.toList()))
        val manager = DownloadManager2(context, lookup, OkHttpClient(), scope, Dispatchers.IO)
        // Waiting until the restored list has as many items as were written keeps the service from
        // starting on a partial list.
        withTimeout(5000) { manager.downloadsFlow.first { it.size == items.size } }
        manager.ensureServiceStarted()
        // The second wait returns the list once every item has left the active states, or fails
        // after 10 s.
        manager to withTimeout(10000) { manager.downloadsFlow.first { list -> list.none { it.isActive() } } }
    }

    @Test
    fun queuedDownloadsFinishOrFailAndFailedOnesCanBeRetried() {
        val (manager, done) = runQueue(item("ok", 1), item("gone", 2))
        // The shadow application records started services, so this checks that the queue ran
        // through DownloadService.
        assertEquals(DownloadService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        assertEquals(DownloadStatus.FINISHED, done[0].status)
        assertEquals(10L, done[0].totalBytes)
        // The saved file must equal all 10 served bytes.
        assertEquals(body.toList(), File(done[0].location).readBytes().toList())
        // 404 is permanent: no retry, and the item fails as not available.
        assertEquals(DownloadStatus.FAILED, done[1].status)
        assertEquals(FailureKind.NOT_AVAILABLE, done[1].failure)

        // The retried item is queued again (the queue is stopped first, so a new attempt cannot
        // take it before it is read).
        runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        manager.retryFailed("gone")
        // Index 1 is "gone", because the list keeps the order the items were written in.
        val retried = manager.downloadsFlow.value[1]
        assertEquals(DownloadStatus.QUEUED, retried.status)
        assertNull(retried.failure)
    }

    @Test
    fun streamingManifestIsRejected() {
        // A partial file exists for "hls" before the run, so the later check shows that a rejected
        // download removes it.
        File(context.filesDir, "hls.mp4").writeBytes(byteArrayOf(1))
        val (_, done) = runQueue(item("hls", 3), item("bom", 4))
        // A playlist can't be saved as one file, not even one that starts with a byte-order mark: it
        // fails and its partial file is deleted.
        for (download in done) {
            assertEquals(FailureKind.UNSUPPORTED_FORMAT, download.failure)
            assertFalse(File(download.location).exists())
        }
    }

    @Test
    fun downloadCutOffByTheProcessEndIsQueuedAgainAndItsPartialFileResumedWhenTheListIsRestored() {
        // The first 6 of the 10 bytes are already on disk. A request resumed from byte 6 gets
        // bytes 6 to 9, and the file then equals the full body.
        File(context.filesDir, "cut.mp4").writeBytes(body.copyOf(6))
        File(context.filesDir, "downloads.json").writeText(
            Json.encodeToString(ListSerializer(Download.serializer()), listOf(item("cut", 1, DownloadStatus.DOWNLOADING))),
        )
        // Nothing but the restore starts the queue here.
        val manager = DownloadManager2(context, lookup, OkHttpClient(), scope, Dispatchers.IO)
        // Only the restore can start this item, so the wait ends when the single item stops being
        // active.
        val done = runBlocking { withTimeout(10000) { manager.downloadsFlow.first { it.size == 1 && !it[0].isActive() } } }
        assertEquals(DownloadStatus.FINISHED, done[0].status)
        assertEquals(body.toList(), File(done[0].location).readBytes().toList())
    }
}
