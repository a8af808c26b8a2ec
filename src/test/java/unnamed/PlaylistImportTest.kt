/*
 * Exercises the graph's playlist sync against IptvStubServer, whose files map decides what each
 * path serves. addProvider stores the source JSON in the secret store under "src-1" and inserts a
 * provider record that names that key. sync(providerId) then fetches and parses the playlist,
 * writes channels, categories, movies, series, episodes and EPG sources, and sets the provider's
 * status. The tests cover a re-import replacing the catalog, a failing import keeping it, a source
 * key with no stored secret, and an ended subscription. WorkManager runs with an executor that
 * discards its tasks, so queued EPG work never runs.
 */
package unnamed

import android.app.Application
import androidx.paging.PagingSource
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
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
class PlaylistImportTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Each test instance builds its own graph; its database is closed, with the server, after
     * every test.
     */
    private val graph = AppGraph(context)
    private val db = graph.databaseProvider.get()
    private val server = IptvStubServer()

    init {
        // The import queues the provider's EPG sync; workers never start here.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // The executor lambda ignores each Runnable it gets, so enqueued work is accepted but
        // never executed.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
    }

    @After
    fun close() {
        db.close()
        server.close()
    }

    /**
     * Returns the new provider's id; the record's source key must match the key stored just above,
     * or the sync fails as in the missing-source test.
     */
    private fun addProvider(path: String): Long = runBlocking {
        graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"${server.base}$path"}""")
        db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
    }

    /**
     * Names come back in sortIndex order, so the assertions also check the import order.
     */
    private fun channelNames(providerId: Long): List<String> = runBlocking {
        performSuspending(db, true, false) { c ->
            c.queryList("SELECT name FROM channel WHERE providerId = ? ORDER BY sortIndex", providerId) { it.getText(0) }
        }
    }

    @Test
    fun providersPlaylistIsImportedIntoTheChannelListAndANewImportReplacesIt() = runBlocking {
        // The header carries a guide URL and a user agent; the four entries are two live channels,
        // one movie marked by tvg-type and one series episode named S01E02.
        server.files["/list.m3u"] = "#EXTM3U x-tvg-url=\"${server.base}/xmltv.php\" user-agent=\"Box/1\"\n" +
            "#EXTINF:-1 tvg-id=\"one.tv\" group-title=\"News, Local\",One\nhttp://127.0.0.1/live/1.ts\n" +
            "#EXTINF:-1 group-title=\"Sport\",Two\nhttp://127.0.0.1/live/2.ts\n" +
            "#EXTINF:-1 tvg-type=\"movie\" group-title=\"Films\",A Film (2020)\nhttp://127.0.0.1/movie/3.mp4\n" +
            "#EXTINF:-1 tvg-type=\"series\" group-title=\"Shows\",Show S01E02\nhttp://127.0.0.1/series/4.mp4\n"
        val providerId = addProvider("/list.m3u")
        val sync = graph.playlistSyncProvider.get()
        val summary = (sync.sync(providerId) as Success).value
        // Two channels, four categories (one per group-title: "News, Local", Sport, Films, Shows),
        // one movie and one series.
        assertEquals(listOf(2, 4, 1, 1), listOf(summary.channelCount, summary.categoryCount, summary.movieCount, summary.seriesCount))
        assertEquals(ProviderStatus.READY, db.movieDao().getStatus(providerId))
        val episodes = performSuspending(db, true, false) { c -> c.queryList("SELECT season, episode FROM episode") { it.getLong(0) to it.getLong(1) } }
        // "S01E02" in the series name becomes season 1, episode 2.
        assertEquals(listOf(1L to 2L), episodes)
        // A comma inside a quoted attribute does not end the attributes.
        val source = ChannelListQuery(AllChannels, graph.channelCache(), providerId).invoke() as ChannelFlow
        val page = source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("One" to "News, Local", "Two" to "Sport"), page.data.map { it.name to it.groupName })
        // The header's user agent reaches the channel's headers and its guide URL the provider's EPG sources.
        val one = performSuspending(db, true, false) { c ->
            c.queryList("SELECT remoteId, headersJson FROM channel WHERE name = 'One'") { it.getText(0) to it.getText(1) }
        }.single()
        assertEquals("http://127.0.0.1/live/1.ts", one.first)
        assertTrue(one.second.contains("Box/1"))
        val guides = performSuspending(db, true, false) { c -> c.queryList("SELECT displayAddress FROM epg_source") { it.getText(0) } }
        assertEquals(listOf(server.base + "/xmltv.php"), guides)

        // A new import replaces the catalog of the previous one, its series with their episodes.
        server.files["/list.m3u"] = "#EXTM3U\n#EXTINF:-1,Three\nhttp://127.0.0.1/live/3.ts\n"
        sync.sync(providerId)
        assertEquals(listOf("Three"), channelNames(providerId))
        // The episode table is empty afterwards, so the old series went with its episodes.
        assertEquals(emptyList<Any>(), performSuspending(db, true, false) { c -> c.queryList("SELECT id FROM episode") { it.getLong(0) } })
    }

    @Test
    fun aFailedImportKeepsTheCatalogAndRecordsTheError() = runBlocking {
        server.files["/list.m3u"] = "#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/live/1.ts\n"
        val providerId = addProvider("/list.m3u")
        val sync = graph.playlistSyncProvider.get()
        sync.sync(providerId)
        // An HTML body in place of the playlist makes the second sync fail.
        server.files["/list.m3u"] = "<html>not a playlist</html>"
        assertTrue(sync.sync(providerId) is Failure)
        // The catalog from the first sync remains while the status turns to ERROR.
        assertEquals(listOf("One"), channelNames(providerId))
        assertEquals(ProviderStatus.ERROR, db.movieDao().getStatus(providerId))
    }

    @Test
    fun aProviderWithoutItsStoredSourceEndsWithTheStorageError() = runBlocking {
        // The key "src-gone" was never stored in the secret store.
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Gone", ProviderType.M3U, "src-gone", "localhost", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        assertTrue(graph.playlistSyncProvider.get().sync(providerId) is Failure)
        assertEquals(ProviderStatus.ERROR, db.movieDao().getStatus(providerId))
        val error = performSuspending(db, true, false) { c -> c.queryList("SELECT lastError FROM provider WHERE id = ?", providerId) { it.getText(0) } }
        // The failure is recorded on the provider as the text "STORAGE".
        assertEquals(listOf("STORAGE"), error)
    }

    @Test
    fun anEndedSubscriptionExpiresTheAccountAndDropsItsCatalog() = runBlocking {
        server.files["/list.m3u"] = "#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/live/1.ts\n"
        val providerId = addProvider("/list.m3u")
        val sync = graph.playlistSyncProvider.get()
        sync.sync(providerId)
        // The subscription end is set one second in the past before checkExpiry runs.
        db.movieDao().updateSubscription(providerId, System.currentTimeMillis() - 1000, 1, "Expired")
        sync.checkExpiry(providerId)
        assertEquals(ProviderStatus.EXPIRED, db.movieDao().getStatus(providerId))
        // Expiry also removes the channels the earlier sync imported.
        assertEquals(emptyList<String>(), channelNames(providerId))
    }
}
