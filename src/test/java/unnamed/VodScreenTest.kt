package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.lorreza.skyiptv.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Movies and series from the start: the served Xtream account (examples/provider) is
 * added and imported through the program's own sync, then MainActivity is driven as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h1600dp")
class VodScreenTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph

    /** The served Xtream account, saved as the login form saves it and imported by the sync. */
    private fun addAccount(): Long = add(ProviderType.XTREAM) { """{"type":"xtream","serverUrl":"$it/","username":"user","password":"pass"}""" }

    /** The served M3U playlist instead (its channels and movie), with its XMLTV guide loaded by the EPG sync's job. */
    private fun addPlaylist(): Long = add(ProviderType.M3U) { """{"type":"url","url":"$it/playlist.m3u"}""" }.also { id ->
        println("EPG: " + runBlocking { CacheCleaner(graph.epgRepositoryProvider.get(), id).clean() })
    }

    private fun add(type: ProviderType, source: (String) -> String): Long = runBlocking {
        val base = StartApp.serve(File("../examples/provider"))
        val db = graph.databaseProvider.get()
        graph.secretStoreProvider.get().storeString("src-x", source(base))
        val id = db.movieDao().insert(
            ProviderRecord(0, type.name, type, "src-x", "127.0.0.1", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        println("sync: " + graph.playlistSyncProvider.get().sync(id))
        id
    }

    private fun start(provider: () -> Long = ::addAccount): Activity {
        provider()
        // Animations end at once (as with the developer option): the player's buffering ring never lets the looper idle otherwise.
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        return activity
    }

    private fun steps(activity: Activity, input: String): List<String> {
        for (step in input.split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            StartApp.step(activity, step)
            // Drawing the screen lays out the lazy grids, so their items are on it for the next step.
            shot(activity, step)
            println("> $step: " + StartApp.texts(activity))
        }
        return StartApp.texts(activity)
    }

    private var shots = 0

    private fun shot(activity: Activity, step: String) {
        val decor = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val dir = File("target/vod/" + javaClass.simpleName).apply { mkdirs() }
        File(dir, "%02d-%s.png".format(shots++, step.replace(Regex("[^A-Za-z0-9]+"), "_"))).outputStream().use {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** The volume overlay's state listens for volume changes only while the composition that remembers it lasts. */
    @Test
    fun theVolumeReceiverEndsWithItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        fun listening() = org.robolectric.Shadows.shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("android.media.VOLUME_CHANGED_ACTION") }
        val before = listening()
        val screen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        screen.get().setContent { PremiumScreens.rememberVolumeState(currentComposer) }
        StartApp.settle(500)
        assertEquals(before + 1, listening())
        screen.pause().stop().destroy()
        StartApp.settle(500)
        assertEquals(before, listening())
    }

    /** Home's Movies tile lists the served movies by their category. */
    @Test
    fun moviesListByCategory() {
        val texts = steps(start(), "wait:1;click:Movies 2;wait:3")
        assertTrue(texts.toString(), texts.containsAll(listOf("All movies", "Drama", "A Film (2020) 2020", "Another Film (2021) 2021")))
    }

    /** A movie opens its details (title, year, genre and running time, play, favourite, download, more of its genre); TMDB stays off (no premium). */
    @Test
    fun aMovieOpensItsDetails() {
        val texts = steps(start(), "wait:1;click:Movies 2;wait:3;click:A Film;wait:3")
        assertTrue(texts.toString(), texts.containsAll(listOf("A Film (2020)", "2020  •  Drama  •  1 h 30 min", "Play", "Add to favorites", "More in Drama", "Another Film (2021)")))
    }

    /**
     * TMDB's parts stay hidden without premium; with premium set (here only), the served TMDB stand-in
     * (examples/provider/tmdb) gives a movie's details TMDB's overview and cast, a cast member opens the person's stored
     * titles, and the trailer opens the trailer player with the movie's title (Robolectric's WebView loads nothing, so it
     * ends in the player's timeout message).
     */
    @Test
    fun withPremiumAMovieShowsTmdbOverviewCastAndTrailer() {
        val overview = "Twenty years after she left, Nora Vale comes back to the island"
        val activity = start()
        // Unpaid, the other served movie shows none of TMDB's parts (with premium the stand-in's search finds no entry for it).
        val unpaid = steps(activity, "wait:1;click:Movies 2;wait:3;click:Another Film;wait:3")
        assertFalse(unpaid.toString(), unpaid.any { it.startsWith(overview) || it.contains("Mara Ellison") } || unpaid.contains("Trailer"))
        graph.premiumManagerProvider.get().state.value = PremiumState(active = true, status = PremiumStatus.ACTIVE)
        val details = steps(activity, "click:(Back);wait:1;click:A Film;wait:5")
        assertTrue(details.toString(), details.any { it.startsWith(overview) } && details.containsAll(listOf("Cast & crew", "Mara Ellison Nora Vale", "Trailer")))
        val person = steps(activity, "click:Mara Ellison;wait:3")
        assertTrue(person.toString(), person.containsAll(listOf("Back", "Another Film (2021) 2021", "A Show 2019")))
        steps(activity, "click:Back;wait:1;click:Trailer")
        // The player's load timeout (20 s, on the clock of the effect's default delay) shows the title with the message.
        assertTrue(StartApp.await(activity, "The trailer is not available", 60000))
        val trailer = steps(activity, "wait:1")
        assertTrue(trailer.toString(), trailer.any { it.startsWith("A Film (2020) The trailer is not available") })
    }

    /**
     * The trailer player's clickable (fp0.i), called as the trailer calls it (enabled left at its
     * default by the mask), reports a press to the interaction source its caller passes.
     */
    @Test
    fun theClickableReportsPressesToTheCallersSource() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val source = lu3()
        val seen = mutableListOf<Interaction>()
        var bounds = Rect.Zero
        activity.setContent {
            LaunchedEffect(source) { source.source.interactions.collect { seen.add(it) } }
            Box(fp0.i(Modifier.size(100.dp).onGloballyPositioned { bounds = it.boundsInWindow() }, source, null, false, {}, 28))
        }
        StartApp.settle(1000)
        val now = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to now, MotionEvent.ACTION_UP to now + 80)) {
            activity.dispatchTouchEvent(MotionEvent.obtain(now, time, action, bounds.center.x, bounds.center.y, 0))
            StartApp.settle(100)
        }
        assertTrue(seen.toString(), seen.any { it is PressInteraction.Press })
    }

    /** Without premium, each served movie's details show its own plot, read from the account's get_vod_info. */
    @Test
    fun eachMovieShowsItsOwnPlot() {
        val plot = "A woman comes back to her island to find its lighthouse dark."
        val otherPlot = "Two sisters take over a failing bakery."
        val activity = start()
        val first = steps(activity, "wait:1;click:Movies 2;wait:3;click:A Film;wait:3")
        assertTrue(first.toString(), first.contains(plot) && !first.contains(otherPlot))
        val second = steps(activity, "click:(Back);wait:1;click:Another Film;wait:3")
        assertTrue(second.toString(), second.contains(otherPlot) && !second.contains(plot))
    }

    /** A movie's favourite button marks it (and shows the mark). */
    @Test
    fun aMovieIsMarkedFavorite() {
        val texts = steps(start(), "wait:1;click:Movies 2;wait:3;click:A Film;wait:3;click:Add to favorites;wait:2")
        assertTrue(texts.toString(), texts.contains("Remove from favorites"))
    }

    /** The series' Watchlist filter is empty until a series goes on the watchlist from its details, then lists it. */
    @Test
    fun aSeriesGoesOnTheWatchlist() {
        val activity = start()
        val empty = steps(activity, "wait:1;click:Series 1;wait:3;click:Watchlist;wait:2")
        assertFalse(empty.toString(), empty.contains("A Show 2019"))
        val details = steps(activity, "click:All series;wait:2;click:A Show;wait:3;click:Add to watchlist;wait:2")
        assertTrue(details.toString(), details.contains("Remove from watchlist"))
        val listed = steps(activity, "click:(Back);wait:2;click:Watchlist;wait:2")
        assertTrue(listed.toString(), listed.contains("A Show 2019"))
    }

    /**
     * Home's Series tile lists the served series by category; a series opens with its episodes and the first to play,
     * which offers the next episode in the player; that plays the second.
     */
    @Test
    fun aSeriesListsAndOpens() {
        val activity = start()
        val list = steps(activity, "wait:1;click:Series 1;wait:3")
        assertTrue(list.toString(), list.containsAll(listOf("All series", "Crime", "A Show 2019")))
        val details = steps(activity, "click:A Show;wait:3")
        assertTrue(details.toString(), details.containsAll(listOf("A Show", "2019  •  Crime", "Play S1 E1", "Episodes", "1. Pilot", "2. Second")))
        val playing = steps(activity, "click:Play S1 E1;wait:3")
        assertTrue(playing.toString(), playing.contains("Next episode"))
        val next = steps(activity, "click:Next episode")
        assertTrue(next.toString(), next.any { it.startsWith("A Show S1 E2 · Second") })
    }

    /** Home's Downloads tile opens the downloads screen, empty before any download. */
    @Test
    fun downloadsOpenEmpty() {
        val texts = steps(start(), "wait:1;click:Downloads 0;wait:3")
        assertTrue(texts.toString(), texts.containsAll(listOf("Downloads", "No downloads")))
    }

    /**
     * Over the M3U playlist and its guide, search from home finds a movie, then channels
     * and programmes still to come by a word of their names, and nothing for a word that matches none.
     */
    @Test
    fun searchFindsAMovieChannelsAndProgrammes() {
        val activity = start(::addPlaylist)
        val found = steps(activity, "wait:1;click:(Search);wait:2;type:Film;wait:3")
        assertTrue(found.toString(), found.any { it.startsWith("A Film (2020)") })
        val channels = steps(activity, "key:DEL;key:DEL;key:DEL;key:DEL;type:News;wait:3")
        assertTrue(channels.toString(), channels.containsAll(listOf("Channels", "News One News", "News Two News", "TV guide")))
        assertTrue(channels.toString(), channels.any { it.startsWith("Night News News One · ") })
        val none = steps(activity, "click:News;type:zzzq;wait:3")
        assertFalse(none.toString(), none.any { it.startsWith("A Film (2020)") || it.startsWith("News One") })
    }

    /**
     * A movie plays in the VOD player and seeks ahead; leaving it keeps its place, so
     * it is under Continue watching and plays on from there.
     */
    @Test
    fun aMovieResumesWhereItStopped() {
        val activity = start()
        val playing = steps(activity, "wait:1;click:Movies 2;wait:3;click:Another Film;wait:3;click:Play;wait:2;click:(Forward 10 seconds);wait:1")
        assertTrue(playing.toString(), position(playing) >= 10)
        val watching = steps(activity, "wait:3;click:(Close player);wait:3;click:(Back);wait:2;click:Continue watching;wait:2")
        assertTrue(watching.toString(), watching.contains("Another Film (2021) 2021") && !watching.contains("A Film (2020) 2020"))
        val resumed = steps(activity, "click:Another Film;wait:3;click:Play;wait:1")
        assertTrue(resumed.toString(), position(resumed) >= 15)
    }

    /**
     * A download whose served file is missing fails ("not found"); once the file is there, a click on the failed
     * download queues it again and it finishes.
     */
    @Test
    fun aFailedDownloadIsRetried() {
        val server = stubs.IptvStubServer()
        server.files["/list.m3u"] = File("../examples/provider/playlist.m3u").readText().replace("{base}", server.base).replace("a-film.m3u8", "a-film.mp4")
        val activity = start { add(ProviderType.M3U) { """{"type":"url","url":"${server.base}/list.m3u"}""" } }
        val failed = steps(activity, "wait:1;click:Movies 1;wait:3;click:A Film;wait:3;click:Downloads;wait:5;click:(Back);wait:2;click:(Back);wait:2;click:Downloads;wait:3")
        assertTrue(failed.toString(), failed.contains("A Film (2020) The video was not found"))
        server.binaries["/movie/a-film.mp4"] = File("../examples/provider/movie/user/pass/21.mp4").readBytes()
        val retried = steps(activity, "click:A Film;wait:3")
        assertTrue(retried.toString(), retried.any { it.startsWith("A Film (2020) Downloaded") })
        server.close()
    }

    /** The player's position in seconds, from its "m:ss / 1:00" (the served movie is a minute long). */
    private fun position(texts: List<String>): Int =
        texts.firstNotNullOf { Regex("(\\d+):(\\d\\d) / 1:00$").find(it) }.groupValues.let { it[1].toInt() * 60 + it[2].toInt() }

    /**
     * A movie's download button on its details queues it; home's Downloads counts it and lists it downloaded; the
     * finished download plays its file in the VOD player to its end, which closes the player (two seconds of WAV put in its
     * place: the served stream is text that does not play), and a long press deletes it.
     */
    @Test
    fun aDownloadShowsPlaysAndIsDeleted() {
        val activity = start()
        val home = steps(activity, "wait:1;click:Movies 2;wait:3;click:A Film;wait:3;click:Downloads;wait:5;click:(Back);wait:2;click:(Back);wait:2")
        assertTrue(home.toString(), home.contains("Downloads 1"))
        val listed = steps(activity, "click:Downloads;wait:3")
        assertTrue(listed.toString(), listed.any { it.startsWith("A Film (2020) Downloaded") })
        val data = 32000
        File(graph.downloadManagerProvider.get().downloadsFlow.value.single().location).writeBytes(
            java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + data)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(data).array(),
        )
        // Robolectric's audio output takes the file's sound at once: it plays to its end, and the player, with nothing
        // up next, closes (the served 76-byte stream would stay on the "damaged" error instead).
        org.robolectric.shadows.ShadowLog.clear()
        val played = steps(activity, "click:A Film;wait:2")
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ExoPlayerImpl").any { it.msg.startsWith("Release") })
        assertTrue(played.toString(), played.any { it.startsWith("A Film (2020) Downloaded") } && played.none { it.contains("damaged") })
        val deleted = steps(activity, "longclick:A Film;key:DPAD_DOWN;key:DPAD_RIGHT;key:ENTER;wait:2")
        assertTrue(deleted.toString(), deleted.contains("No downloads"))
    }
}
