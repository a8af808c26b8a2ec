/*
 * Checks that a provider sync imports an Xtream account from a local stub server. Each test stores
 * the account's connection JSON in the secret store under "src-x" and inserts a provider row
 * naming that key. It then runs the sync and checks the returned result and the database rows. The
 * server's per-action answers, or the password it expects, are set before addProvider and sync
 * run.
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

/** An Xtream account (server, user, password as the user enters them) imported by the provider sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XtreamImportTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val graph = AppGraph(context)
    private val db = graph.databaseProvider.get()
    private val server = IptvStubServer()

    init {
        // Clears any WorkManager instance left by an earlier test instance so that initialize can
        // run again; the executor given to it drops every task.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
    }

    @After
    fun close() {
        // The database and the server are per-instance and are released after each test.
        db.close()
        server.close()
    }

    /**
     * Returns the inserted provider's id; the row's "src-x" column links it to the stored account
     * JSON, whose server URL ends in a slash.
     */
    private fun addProvider(): Long = runBlocking {
        graph.secretStoreProvider.get().storeString(
            "src-x", """{"type":"xtream","serverUrl":"${server.base}/","username":"user","password":"pass"}""",
        )
        db.movieDao().insert(
            ProviderRecord(0, "Xtream", ProviderType.XTREAM, "src-x", "127.0.0.1", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
    }

    @Test
    fun anXtreamAccountsCategoriesChannelsMoviesAndSeriesAreImported() = runBlocking {
        server.actions["get_live_categories"] = """[{"category_id":"1","category_name":"News"},{"category_id":"2","category_name":"Sport"}]"""
        // stream_id comes once as a number and once as a string, and the third entry has no id, so
        // the sync should count 2 channels.
        server.actions["get_live_streams"] =
            """[{"num":1,"name":"One","stream_id":11,"category_id":"1"},{"num":2,"name":"Two","stream_id":"12","category_id":"2"},{"name":"no id"}]"""
        server.actions["get_vod_streams"] = """[{"stream_id":5,"name":"A Film (2020)","genre":"Drama","stream_icon":"http://127.0.0.1/a.png"}]"""
        server.actions["get_series_categories"] = """[{"category_id":"7","category_name":"Crime"}]"""
        server.actions["get_series"] =
            """[{"series_id":9,"name":"A Show","releaseDate":"2019-04-01","genre":"Crime","cover":"http://127.0.0.1/s.png"},{"name":"no id"}]"""
        val providerId = addProvider()
        val summary = (graph.playlistSyncProvider.get().sync(providerId) as Success).value
        // The 3 categories are two live ones plus one series one; the series entry without
        // series_id is left out, so 1 series remains.
        assertEquals(listOf(2, 3, 1, 1), listOf(summary.channelCount, summary.categoryCount, summary.movieCount, summary.seriesCount))
        val source = ChannelListQuery(AllChannels, graph.channelCache(), providerId).invoke() as ChannelFlow
        val page = source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("One" to "News", "Two" to "Sport"), page.data.map { it.name to it.groupName })
        val movies = performSuspending(db, true, false) { c ->
            c.queryList("SELECT year, genre, posterUrl FROM movie") { listOf(it.getLong(0), it.getText(1), it.getText(2)) }
        }
        // The year 2020 can only come from the "(2020)" in the film's name, since the answer has
        // no year field.
        assertEquals(listOf(listOf(2020L, "Drama", "http://127.0.0.1/a.png")), movies)
        val series = performSuspending(db, true, false) { c ->
            c.queryList("SELECT stableKey, remoteId, name, year, genre, posterUrl FROM series") {
                listOf(it.getText(0), it.getText(1), it.getText(2), it.getLong(3), it.getText(4), it.getText(5))
            }
        }
        // stableKey "s|9" and remoteId "9" come from series_id 9, and the year 2019 comes from
        // releaseDate "2019-04-01".
        assertEquals(listOf(listOf("s|9", "9", "A Show", 2019L, "Crime", "http://127.0.0.1/s.png")), series)
    }

    @Test
    fun aRefusedLoginFailsTheImport() = runBlocking {
        // The server now expects a password other than the stored "pass", so the login is refused.
        server.password = "other"
        val providerId = addProvider()
        val result = graph.playlistSyncProvider.get().sync(providerId)
        // The refusal comes back as a rejected login, not an unknown error.
        assertTrue((result as Failure).error is com.lorreza.skyiptv.core.common.AppError.Network.AuthRejected)
        assertEquals(ProviderStatus.ERROR, db.movieDao().getStatus(providerId))
        val error = performSuspending(db, true, false) { c ->
            c.queryList("SELECT lastError FROM provider WHERE id = ?", providerId) { it.getText(0) }
        }
        // lastError holds the error's code name, not a message.
        assertEquals(listOf("AUTH_REJECTED"), error)
    }
}
