package unnamed

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The TV home jobs: Continue watching through the Engage stand-in, Watch Next into the TV provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class TvHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun row(key: String, position: Long, at: Long, locked: Boolean = false, episode: Int? = null) =
        HomeContinueRow(key, key, null, null, null, position, 5000L, at, locked, episode?.let { 1 }, episode, null, null)

    @Test
    fun continueWatchingPublishesTheFiveLatestAndClearsWhenEmpty() = runBlocking {
        val engage = EngagePublisher(app)
        val movies = (1..6).map { row("m$it", 100L, it.toLong()) } + row("locked", 100L, 99L, locked = true) + row("unstarted", 0L, 98L)
        engage.publishContinueWatching(7L, movies, listOf(row("s", 100L, 50L, episode = 0)))
        @Suppress("DEPRECATION")
        val cluster = EngageService.published!!.getBundle("clusters_v2")!!.getParcelableArrayList<Bundle>("A")!![0]
        @Suppress("DEPRECATION")
        val entities = cluster.getBundle("A")!!.getParcelableArrayList<Bundle>("C")!!
        // Locked and unstarted rows are dropped; the rest go newest first, at most five.
        assertEquals(listOf("series|7|s", "movie|7|m6", "movie|7|m5", "movie|7|m4", "movie|7|m3"), entities.map { it.getString("entity_id") })
        assertEquals("1", entities[0].getString("episode"))
        // Nothing to show (no provider): the published cluster is deleted.
        engage.publishContinueWatching(null, movies, emptyList())
        assertNull(EngageService.published)
    }

    @Test
    fun watchNextKeepsTenVisibleTitlesAndDropsTheRest() {
        val provider = Robolectric.setupContentProvider(TvProvider::class.java, "android.media.tv")
        provider.rows[1L] = ContentValues().apply { put("internal_provider_id", "movie|1|gone"); put("browsable", 1) }
        val updater = (Queries.componentOf(app) as AppGraph).previewChannelProvider.get() as TvHomeUpdater
        val movies = (1..12).map { WatchNextItem("m$it", "Movie $it", null, 1000L, 10L, null, hidden = it == 2) }
        updater.updateWatchNext(1L, movies, emptyList())
        val ids = provider.rows.values.map { it.getAsString("internal_provider_id") }
        assertEquals((1..11).filter { it != 2 }.map { "movie|1|m$it" }, ids)
    }

    /** The TV provider's Watch Next table, kept in memory. */
    class TvProvider : ContentProvider() {
        val rows = LinkedHashMap<Long, ContentValues>()
        private var next = 100L

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_id", "internal_provider_id", "browsable")).apply {
                rows.forEach { (id, v) -> addRow(arrayOf<Any?>(id, v.getAsString("internal_provider_id"), v.getAsInteger("browsable") ?: 1)) }
            }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows[++next] = ContentValues(values)
            return ContentUris.withAppendedId(uri, next)
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
            rows[ContentUris.parseId(uri)]!!.putAll(values)
            return 1
        }

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
            if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
    }
}
