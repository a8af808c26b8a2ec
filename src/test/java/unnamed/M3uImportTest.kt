package unnamed

import android.app.Application
import androidx.room.Room
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class M3uImportTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, SkyDatabase::class.java).build()
    private val server = IptvStubServer()

    @After
    fun close() {
        db.close()
        server.close()
    }

    private fun source(path: String) =
        M3uImportSource(UrlSourceConfig(server.base + path, null, null), FileSizeLoader(context, OkHttpClient(), Dispatchers.IO))

    @Test
    fun playlistByUrlIsImportedIntoTheChannelTable() = runBlocking {
        server.files["/list.m3u"] = """
            #EXTM3U x-tvg-url="${server.base}/xmltv.php" user-agent="Box/1"
            #EXTINF:-1 tvg-id="one.tv" group-title="News, Local",One
            http://127.0.0.1/live/1.ts
            #EXTINF:-1 tvg-type="movie" group-title="Films",A Film (2020)
            http://127.0.0.1/movie/2.mp4
            #EXTINF:-1 group-title="Sport",Two
            http://127.0.0.1/live/2.ts
        """.trimIndent()
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.READY, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        val saver = ContentBatchSaver(db, db.movieDao(), providerId, 1, Dispatchers.IO)
        val source = source("/list.m3u")
        val result = source.load(source.supportedPlaylistTypes, saver, ImportOptions {}) as Success
        saver.finish()
        db.movieDao().setActiveGeneration(providerId, 1)

        assertEquals(CatalogSnapshot(3, 2, 1, 0, 0, AccountInfo(null, null, null, null, null)), result.value)
        val channels = ChannelRepository(db).let { repo -> listOf(repo.load(1), repo.load(2)) }
        // A comma inside a quoted attribute does not end the attributes.
        assertEquals(listOf("One", "Two"), channels.map { it!!.name })
        assertEquals(listOf(0, 1), channels.map { it!!.sortIndex })
        assertEquals("http://127.0.0.1/live/1.ts", channels[0]!!.remoteId)
        // The header's guide URL and user agent reach the EPG sources and the channel's headers.
        assertEquals(listOf(server.base + "/xmltv.php"), source.epgSources.map { it.url })
        assertTrue(channels[0]!!.headersJson!!.contains("Box/1"))
    }

    @Test
    fun aPageThatIsNoPlaylistFails() = runBlocking {
        server.files["/page.html"] = "<html>not a playlist</html>"
        val saver = ContentBatchSaver(db, db.movieDao(), 1, 1, Dispatchers.IO)
        val source = source("/page.html")
        assertTrue(source.validate() is Failure)
        assertTrue(source.load(source.supportedPlaylistTypes, saver, ImportOptions {}) is Failure)
    }
}
