/*
 * An end-to-end recording test: a stubbed M3U playlist points at a loopback endpoint that streams
 * bytes forever. After the playlist is synced into the database, the recording manager records its
 * one channel through RecordingService until the file grows. A STOP_ALL intent then must freeze
 * the file size, persist STOPPED to recordings.json and make the service stop itself.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.lorreza.skyiptv.data.recording.RecordingService
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import stubs.IptvStubServer

/** A live channel of an imported playlist is recorded to a file until the service's "stop all". */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class RecordingTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
    private val db = graph.databaseProvider.get()
    private val server = IptvStubServer()

    // A live stream never ends: 1000 bytes every 20 ms until the reader goes away. They end in a line
    // feed, as a TS stream's bytes hold some: the recorder reads the first line to tell a playlist.
    private val live = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/live/1.ts") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            // Length 0 makes the JDK server send chunked output with no fixed size. The loop ends
            // only when a write throws after the reader disconnects, and runCatching swallows that
            // exception.
            runCatching { exchange.responseBody.use { out -> while (true) { out.write(ByteArray(1000) { if (it == 999) 10 else 7 }); out.flush(); Thread.sleep(20) } } }
        }
        // A cached pool gives each request its own thread, so the endless handler cannot block
        // later requests to this server.
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }

    init {
        // Clearing the delegate drops any WorkManager set up by an earlier test in the same JVM,
        // so initialize can run again; the executor ignores every task, so no background work
        // runs.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(graph.context, Configuration.Builder().setExecutor { }.build())
    }

    @After
    fun close() {
        db.close()
        server.close()
        live.stop(0)
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s plus looper time). Each round drains the main
     * looper so posted callbacks run, and the first non-null value is returned.
     */
    private fun <T> await(value: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun liveChannelIsRecordedUntilStopAll() {
        server.files["/list.m3u"] = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:${live.address.port}/live/1.ts\n"
        val channelId = runBlocking {
            graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"${server.base}/list.m3u"}""")
            val providerId = db.movieDao().insert(
                ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.NOT_SYNCED, null, null,
                    0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
            )
            graph.playlistSyncProvider.get().sync(providerId)
            // The playlist has one entry, so single() both returns its id and fails if the sync
            // stored none or more than one.
            performSuspending(db, true, false) { c -> c.queryList("SELECT id FROM channel") { it.getLong(0) }.single() }
        }
        val manager = graph.recordingManagerProvider.get()
        // The device's recordings folder has 4 GB free (Robolectric reports none by default).
        ShadowStatFs.registerStats(manager.recordingsDirectory, 1000000, 1000000, 1000000)
        val id = (runBlocking { manager.startRecording(channelId, "Late News", null) } as Success).value

        // The recording starts RecordingService, which takes the graph's manager.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RecordingService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(RecordingService::class.java, started).create().startCommand(0, 1).get()
        val item = manager.recordings.value.single()
        assertEquals(id, item.id)
        val file = File(item.path)
        // At least 3000 bytes means three of the server's 1000-byte chunks reached the file, so
        // data is flowing before the stop is sent.
        await { file.length().takeIf { it >= 3000 } }

        service.onStartCommand(Intent(graph.context, RecordingService::class.java).setAction("com.lorreza.skyiptv.recording.STOP_ALL"), 0, 2)
        val stopped = await { manager.recordings.value.single().takeIf { it.state != RecordingState.RECORDING } }
        assertEquals(RecordingState.STOPPED, stopped.state)
        // The size is read, then read again after 200 ms (about ten server chunks), which shows
        // the writer has really stopped and not just its state.
        val size = file.length()
        Thread.sleep(200)
        assertEquals(size, file.length())
        assertTrue(File(graph.context.filesDir, "recordings.json").readText().contains("STOPPED"))
        // With nothing recording the service leaves the foreground and stops itself.
        await { shadowOf(service).isStoppedBySelf.takeIf { it } }
    }
}
