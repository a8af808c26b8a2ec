/*
 * Runs the import path end to end on a database taken from the app graph. A batch saver writes two
 * categories and three channels into generation 1, and the provider is then switched to that
 * generation. A paging source built for a channel filter is loaded once to read the list back. The
 * test checks both the all-channels filter and a single-category filter.
 */
package unnamed

import android.app.Application
import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelListTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val graph = AppGraph(context)
    private val db = graph.databaseProvider.get()

    @After
    fun close() = db.close()

    /**
     * Loads one refresh page of up to 50 items with no key. The casts fail the test if the query
     * yields another source type or an error result instead of a page.
     */
    private fun channelList(filter: ChannelFilter, providerId: Long): List<ChannelItem> = runBlocking {
        val source = ChannelListQuery(filter, graph.channelCache(), providerId).invoke() as ChannelFlow
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun importedCategoriesAndChannelsAreReadBackByTheChannelList() = runBlocking {
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.XTREAM, "src-1", "localhost", true, ProviderStatus.READY, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        // The importer's path: categories first, then the channels naming them, into generation 1.
        val saver = ContentBatchSaver(db, db.movieDao(), providerId, 1, Dispatchers.IO)
        saver.addCategory(ContentType.LIVE, "1", "News")
        saver.addCategory(ContentType.LIVE, "2", "Sport")
        listOf("One" to "1", "Two" to "2", "Three" to "1").forEachIndexed { i, (name, category) ->
            val stream = StreamRequest(ContentType.LIVE, "http://127.0.0.1/live/$i.ts")
            saver.addChannel(ChannelEntry("s$i", category, name, null, null, i + 1, null, null, stream, null, emptyMap(), i, null))
        }
        saver.finish()
        // Marks generation 1 as the provider's active one, the generation the saver wrote into.
        db.movieDao().setActiveGeneration(providerId, 1)

        val all = channelList(AllChannels, providerId)
        assertEquals(listOf("One", "Two", "Three"), all.map { it.name })
        assertEquals(listOf("News", "Sport", "News"), all.map { it.groupName })
        // Each entry got i + 1 as its number, so the numbers follow the insert order 0, 1, 2.
        assertEquals(listOf(1, 2, 3), all.map { it.number })

        // Reads the row id of the category with remote id 1 through a raw query, since that id was
        // assigned by the saver; single fails if none or several rows match.
        val newsId = performSuspending(db, true, false) { c ->
            c.queryList("SELECT id FROM category WHERE providerId = ? AND remoteId = '1'", providerId) { it.getLong(0) }
        }.single()
        assertEquals(listOf("One", "Three"), channelList(CategoryFilter(newsId), providerId).map { it.name })
    }
}
