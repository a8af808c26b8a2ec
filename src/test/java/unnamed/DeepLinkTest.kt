/*
 * Tests how open links are resolved and followed. The first test stores two live channels for one
 * provider through the batch saver, activates their generation and resolves links by provider id
 * and stable key. An unknown key gives null and leaves the active provider unset, while a known
 * key gives the channel's row id and makes that provider the active one. The second test serves an
 * example provider directory over local HTTP and syncs it. It then launches MainActivity with a
 * VIEW intent for one movie and waits for the movie's details text.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.lorreza.skyiptv.MainActivity
import com.lorreza.skyiptv.SkyApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A zapo://open link finds its channel by playlist and stable key and makes that playlist the active one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class DeepLinkTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
    private val db = graph.databaseProvider.get()

    @After
    fun close() = db.close()

    @Test
    fun channelLinkResolvesToTheChannelRow() = runBlocking {
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.XTREAM, "src-1", "localhost", true, ProviderStatus.READY, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        // Rows are written under generation 1, and setActiveGeneration below makes that generation
        // the provider's active one.
        val saver = ContentBatchSaver(db, db.movieDao(), providerId, 1, Dispatchers.IO)
        listOf("One", "Two").forEachIndexed { i, name ->
            val stream = StreamRequest(ContentType.LIVE, "http://127.0.0.1/live/$i.ts")
            // Index i gives stable key "s$i" and number i + 1, so "Two" gets key s1 and number 2;
            // the link below uses s1.
            saver.addChannel(ChannelEntry("s$i", null, name, null, null, i + 1, null, null, stream, null, emptyMap(), i, null))
        }
        // finish is called before the generation is activated, so both channel rows are written by
        // the time it becomes active.
        saver.finish()
        db.movieDao().setActiveGeneration(providerId, 1)
        // The row id of "Two" is read straight from the table; single() fails the test if the name
        // matches no row or more than one.
        val twoId = performSuspending(db, true, false) { c ->
            c.queryList("SELECT id FROM channel WHERE name = 'Two'") { it.getLong(0) }
        }.single()

        // MainActivity's resolver, of the graph's repositories.
        val links = DeepLinkResolver(MediaRepository(db), graph.channelRepository(), graph.holder())
        assertNull(links.resolveOpenLink(Uri.parse("zapo://open?kind=channel&p=$providerId&k=nope")))
        // A link that resolves to nothing must not touch settings, so the active provider is still
        // null.
        assertNull(graph.holder().settingsState.first().activeProviderId)

        val link = links.resolveOpenLink(Uri.parse("zapo://open?kind=channel&p=$providerId&k=s1"))
        assertEquals(ResolvedLink(MediaType2.LIVE, twoId, providerId), link)
        // Resolving a link also writes its provider into settings as the active one.
        assertEquals(providerId, graph.holder().settingsState.first().activeProviderId)
    }

    /** A zapo://open link to a stored movie, as a VIEW intent to MainActivity, opens the movie's details. */
    @Test
    @Config(application = SkyApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun movieLinkOpensTheMovieFromTheStart() {
        val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
        val db = graph.databaseProvider.get()
        // This takes whichever relative path is a directory, so the test runs from the module or
        // from the project root; first throws if neither exists.
        val base = StartApp.serve(listOf(File("examples/provider"), File("../examples/provider")).first { it.isDirectory })
        val (id, key) = runBlocking {
            graph.secretStoreProvider.get().storeString("src-x", """{"type":"xtream","serverUrl":"$base/","username":"user","password":"pass"}""")
            val id = db.movieDao().insert(ProviderRecord(0, "Xtream", ProviderType.XTREAM, "src-x", "127.0.0.1", true,
                ProviderStatus.NOT_SYNCED, null, null, 0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null))
            graph.playlistSyncProvider.get().sync(id)
            // The movie's stable key is read after the sync, so the link is built from a key the
            // import actually stored.
            id to performSuspending(db, true, false) { c -> c.queryList("SELECT stableKey FROM movie WHERE name = 'A Film (2020)'") { it.getText(0) } }.single()
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("zapo://open?kind=movie&p=$id&k=$key"))
            .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The UI gets time to settle, and then the test waits up to 30000 ms for the details
        // screen's "More in Drama" row.
        StartApp.settle(3000)
        StartApp.await(activity, "More in Drama", 30000)
        val texts = StartApp.texts(activity)
        println("movie link: $texts")
        // The message is the list of screen texts, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("A Film (2020)", "Play", "More in Drama")))
    }
}
