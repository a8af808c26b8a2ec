package unnamed

import com.lorreza.skyiptv.data.download.DownloadService
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.IptvStubServer

/** A movie of a playlist provider, queued for download and saved while DownloadService holds the queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class VodDownloadTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
    private val db = graph.databaseProvider.get()
    private val server = IptvStubServer()

    @After
    fun close() {
        db.close()
        server.close()
    }

    @Test
    fun queuedMovieIsResolvedThroughItsProviderAndSaved() = runBlocking {
        val film = ByteArray(5000) { (it % 97).toByte() }
        server.binaries["/movie/2.mp4"] = film
        graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"${server.base}/list.m3u"}""")
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.READY, null, null,
                1, 0, 1L, null, null, 0, 1, 0, 0, null, null, null),
        )
        // The M3U import counts its movies only, so the row is written as a catalog import writes it.
        db.movieDao().insertAll(listOf(MovieEntity(providerId, 1, "m-2", null, "${server.base}/movie/2.mp4", "A Film", "a film",
            2020, null, null, null, null, "mp4", null, 0, null, null, null, null)))
        val movieId = performSuspending(db, true, false) { c -> c.queryList("SELECT id FROM movie") { it.getLong(0) }.single() }

        // The service takes the graph's queue when it is created.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        val manager = service.downloadManager
        assertSame(graph.downloadManagerProvider.get(), manager)

        // Queued as the VOD screen queues it; the queue asks the catalog for the stream on each try.
        assertNull(DownloadCoroutine(3, manager, MediaType2.MOVIE, movieId).invoke(this))
        val done = withTimeout(10000) { manager.downloadsFlow.first { list -> list.isNotEmpty() && list.none { it.isActive() } } }.single()
        assertEquals(DownloadStatus.FINISHED, done.status)
        assertEquals("A Film", done.title)
        assertEquals("2020", done.year)
        assertEquals(film.toList(), File(done.location).readBytes().toList())
        // A start command after the queue ran shows its notification (4102) in the foreground.
        service.onStartCommand(null, 0, 1)
        assertEquals(4102, shadowOf(service).lastForegroundNotificationId)
    }
}
