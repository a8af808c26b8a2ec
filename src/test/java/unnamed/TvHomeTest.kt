/*
 * Checks how the TV home surfaces are fed: EngagePublisher's Continue watching cluster, and
 * TvHomeUpdater's Watch Next rows and preview channel of favourites. TvProvider stands in for the
 * TV content provider under the android.media.tv authority, keeping rows in memory by id with each
 * request's path stored on the row, so the tests read exactly what the updater inserted, changed
 * or deleted. The preview test fills the database with raw SQL, makes provider 1 active through
 * the settings holder, and runs the favourites job on the flow built from the updater's store and
 * repository. It then polls the fake provider until two programs appear.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The TV home jobs: Continue watching through the Engage stand-in, Watch Next into the TV provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class TvHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The key serves as both id and title, and every row has 5000 as its fourth number; a non-null
     * episode fills the two fields after locked, the first with 1 and the second with the episode.
     */
    private fun row(key: String, position: Long, at: Long, locked: Boolean = false, episode: Int? = null) =
        HomeContinueRow(key, key, null, null, null, position, 5000L, at, locked, episode?.let { 1 }, episode, null, null)

    @Test
    fun continueWatchingPublishesTheFiveLatestAndClearsWhenEmpty() = runBlocking {
        val engage = EngagePublisher(app)
        // Six movies, m1 to m6, watched at times 1 to 6, plus a locked row and one at position 0;
        // with the series at time 50, newest first gives s, m6, m5, m4 and m3.
        val movies = (1..6).map { row("m$it", 100L, it.toLong()) } + row("locked", 100L, 99L, locked = true) + row("unstarted", 0L, 98L)
        engage.publishContinueWatching(7L, movies, listOf(row("s", 100L, 50L, episode = 0)))
        @Suppress("DEPRECATION")
        val cluster = EngageService.published!!.getBundle("clusters_v2")!!.getParcelableArrayList<Bundle>("A")!![0]
        @Suppress("DEPRECATION")
        val entities = cluster.getBundle("A")!!.getParcelableArrayList<Bundle>("C")!!
        // Locked and unstarted rows are dropped; the rest go newest first, at most five.
        assertEquals(listOf("series|7|s", "movie|7|m6", "movie|7|m5", "movie|7|m4", "movie|7|m3"), entities.map { it.getString("entity_id") })
        // The series row was given episode 0 and is published with episode "1".
        assertEquals("1", entities[0].getString("episode"))
        // Nothing to show (no provider): the published cluster is deleted.
        engage.publishContinueWatching(null, movies, emptyList())
        assertNull(EngageService.published)
    }

    @Test
    fun watchNextKeepsTenVisibleTitlesAndDropsTheRest() {
        // TvProvider is registered for android.media.tv, so the updater's queries and writes reach
        // it.
        val provider = Robolectric.setupContentProvider(TvProvider::class.java, "android.media.tv")
        // A Watch Next row for a title that is not in the new list, stored under the path the
        // updater queries; it is expected to be removed.
        provider.rows[1L] = ContentValues().apply { put("internal_provider_id", "movie|1|gone"); put("path", "/watch_next_program") }
        val updater = (Queries.componentOf(app) as AppGraph).previewChannelProvider.get() as TvHomeUpdater
        // Twelve movies with m2 hidden leave eleven visible, of which the first ten are kept: m1
        // and m3 to m11.
        val movies = (1..12).map { WatchNextItem("m$it", "Movie $it", null, 1000L, 10L, null, hidden = it == 2) }
        updater.updateWatchNext(1L, movies, emptyList())
        val ids = provider.rows.values.map { it.getAsString("internal_provider_id") }
        // The stale row is gone and the kept ones follow in insertion order, because rows is a
        // LinkedHashMap.
        assertEquals((1..11).filter { it != 2 }.map { "movie|1|m$it" }, ids)
    }

    @Test
    fun favoritesOfTheActiveProviderBecomeThePreviewChannel() = runBlocking {
        // The icon becomes the channel's logo: the package manager must know the app.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.BLUE))
        val logo = ByteArrayOutputStream()
        // The channel's logo goes to this stream; 101 is the first id TvProvider hands out, since
        // next starts at 100 and is raised before use.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://android.media.tv/channel/101/logo"), logo)
        val provider = Robolectric.setupContentProvider(TvProvider::class.java, "android.media.tv")
        val graph = Queries.componentOf(app) as AppGraph
        val previews = graph.previewChannelProvider.get() as TvHomeUpdater
        // Provider 1 with sourceKey k1, three channels, and favourites on ch1 and ch3, which are
        // stored by provider key, not by id.
        runDbSuspending(previews.channelStore.database, false, true) { c ->
            c.exec("INSERT INTO provider (id, name, type, sourceKey, displayAddress, createdAt, status) VALUES (1, 'TV', 'M3U', 'k1', 'host', 1, 'READY')")
            for (key in listOf("ch1", "ch2", "ch3")) {
                c.exec("INSERT INTO channel (providerId, generation, stableKey, remoteId, name, normalizedName, sortIndex) VALUES (1, 0, '$key', '$key', 'Channel $key', '$key', 0)")
            }
            c.exec("INSERT INTO favorite (providerKey, kind, stableKey, addedAt) VALUES ('k1', 'LIVE', 'ch1', 5), ('k1', 'LIVE', 'ch3', 6)")
        }
        // 1L goes in the same argument the startup test uses for the active provider, making
        // provider 1 active.
        graph.holder().update(object : ProgressListener {
            override fun invoke(settings: Any?): Any? = AppSettings.copy(
                settings as AppSettings, null, null, null, null, 1L, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, -17, 511,
            )
        })
        // The flow SkyApplication builds for the three preview jobs, with the favorites job (kind 2).
        val ids = FlowOperators.distinct(FlowProducer(previews.channelStore.flow(), FlowTransform(previews.repository.updates, 19), CombineBlock(3, null, 3), 0))
        // The job runs in the updater's own scope and is cancelled after polling, so it does not
        // outlive the test.
        val job = previews.scope.launch { PreviewChannelTask(ids, previews, null, 2).invoke(this) }
        var programs = emptyList<String?>()
        // Up to 50 polls 100 ms apart, about five seconds; only rows with a channel_id count,
        // which are the preview programs.
        for (i in 1..50) {
            programs = provider.rows.values.filter { it.getAsLong("channel_id") != null }.map { it.getAsString("internal_provider_id") }
            if (programs.size == 2) break
            Thread.sleep(100)
        }
        job.cancel()
        assertEquals(listOf("channel|1|ch1", "channel|1|ch3"), programs)
        assertTrue(logo.size() > 0)
    }

    /** The TV provider's tables (channels, preview programs, Watch Next), kept in memory. */
    class TvProvider : ContentProvider() {
        /**
         * Kept in insertion order; an updated row keeps its place, and a deleted one leaves the
         * map.
         */
        val rows = LinkedHashMap<Long, ContentValues>()
        private var next = 100L

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_id", "internal_provider_id", "browsable")).apply {
                // Only rows whose stored path equals the URI's path are returned, which keeps
                // channels, programs and Watch Next apart; browsable is 1 when a row never set it.
                rows.filter { it.value.getAsString("path") == uri.path }.forEach { (id, v) -> addRow(arrayOf<Any?>(id, v.getAsString("internal_provider_id"), v.getAsInteger("browsable") ?: 1)) }
            }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The values are copied and tagged with the path, and the id comes from the
            // pre-incremented counter, so the first is 101.
            rows[++next] = ContentValues(values).apply { put("path", uri.path) }
            return ContentUris.withAppendedId(uri, next)
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
            // The new values are merged into the row named by the id at the end of the URI, and
            // one changed row is reported.
            rows[ContentUris.parseId(uri)]!!.putAll(values)
            return 1
        }

        /**
         * Reports 1 when a row with that id existed and 0 when none did.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
            if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
    }
}
