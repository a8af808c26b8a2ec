package unnamed

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import android.content.Intent
import android.net.Uri
import com.lorreza.skyiptv.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Live TV from the program's start (issue 17): the served example provider (examples/provider: an M3U
 * of three channels and its XMLTV guide) is stored as the app's import and EPG sync store it, then
 * MainActivity is launched as the launcher does and driven with StartApp's input steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveScreenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val graph = (context as ResultProducer).produce() as AppGraph

    companion object {
        private fun rootOf(v: android.view.View): androidx.compose.ui.platform.ViewRootForTest? = v as? androidx.compose.ui.platform.ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

        /** The open dialog's nodes (a window of its own, which StartApp's steps don't see), else the activity's. */
        private fun nodes(activity: android.app.Activity): List<SemanticsNode> {
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val window = if (dialog != null && dialog.isShowing) dialog.window!! else activity.window
            return rootOf(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true, true)
        }

        private fun text(n: SemanticsNode) = n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")
            ?: n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString(" ", "(", ")")

        /** The texts of the open dialog, else of the screen. */
        fun shown(activity: android.app.Activity): List<String> = nodes(activity).mapNotNull { text(it) }

        /** Clicks the element showing [text] through its click action (in the open dialog, else on the screen: the player's chips scroll past its right edge). */
        fun act(activity: android.app.Activity, text: String) {
            val node = nodes(activity).first { text(it) == text }
            generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.settle(1500)
        }
    }

    /** The example provider, imported by the playlist sync and its guide loaded by the EPG sync's job; made the active one. */
    private fun storeProvider(): Long = runBlocking {
        val folder = listOf(File("examples/provider"), File("../examples/provider")).first { it.isDirectory }
        val base = StartApp.serve(folder)
        val db = graph.databaseProvider.get()
        graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"$base/playlist.m3u"}""")
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Example", ProviderType.M3U, "src-1", "127.0.0.1", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        graph.playlistSyncProvider.get().sync(providerId)
        println("EPG sync of the example provider: " + CacheCleaner(graph.epgRepositoryProvider.get(), providerId).clean())
        graph.holder().update(SettingsChange {
            AppSettings.copy(it as AppSettings, null, null, null, null, providerId, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, -17, 511)
        })
        providerId
    }

    private fun stableKey(name: String): String = runBlocking {
        performSuspending(graph.databaseProvider.get(), true, false) { c ->
            c.queryList("SELECT stableKey FROM channel WHERE name = ?", name) { it.getText(0) }
        }.single()
    }

    /** The program started as the launcher does, or with a zapo://open link to the stored channel named [channel]. */
    private fun start(channel: String? = null): MainActivity {
        val providerId = storeProvider()
        val intent = if (channel == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            else Intent(Intent.ACTION_VIEW, Uri.parse("zapo://open?kind=channel&p=$providerId&k=${Uri.encode(stableKey(channel))}"))
        intent.setClassName(context, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        StartApp.settle(3000)
        return activity
    }

    /**
     * Job 13: a channel opened from its link comes up in the live player with its name and place in
     * the list; up and down switch to the neighbouring channels (the list wraps), and the served
     * address, which has no stream, ends in the player's "not available" error.
     */
    @Test
    fun aLinkedChannelOpensInThePlayerAndUpAndDownSwitchChannels() {
        val activity = start("News One")
        assertTrue(StartApp.texts(activity).toString(), StartApp.texts(activity).any { it.startsWith("News One · ") })
        StartApp.step(activity, "key:DPAD_UP")
        assertTrue(StartApp.texts(activity).toString(), StartApp.texts(activity).any { it.startsWith("Sport One · ") })
        StartApp.step(activity, "key:DPAD_DOWN")
        StartApp.settle(3000)
        val texts = StartApp.texts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("News One · ") })
        assertTrue(texts.toString(), texts.any { it.startsWith("This channel is not available") })
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
class LiveExplore {
    @Test
    fun explore() {
        var n = 0
        val t = LiveScreenTest()
        val m = LiveScreenTest::class.java.getDeclaredMethod("start", String::class.java).apply { isAccessible = true }
        val ch = System.getProperty("ch", "News One")
        val activity = m.invoke(t, if (ch == "-") null else ch) as android.app.Activity
        println("SCREEN start: " + StartApp.texts(activity))
        val g = (RuntimeEnvironment.getApplication() as ResultProducer).produce() as AppGraph
        for (q in System.getProperty("sql", "").split(";").filter { it.isNotBlank() }) println("SQL $q: " + runBlocking {
            performSuspending(g.databaseProvider.get(), true, false) { c -> c.queryList(q) { s -> (0 until s.getColumnCount()).map { i -> if (s.isNull(i)) "null" else s.getText(i) } } }
        })
        for (s in System.getProperty("steps", "").split(";").filter { it.isNotBlank() }) {
            if (s.startsWith("act:")) LiveScreenTest.act(activity, s.substring(4)) else StartApp.step(activity, s)
            println("SCREEN after $s: " + LiveScreenTest.shown(activity))
            val decor = activity.window.decorView
            val bm = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
            decor.draw(android.graphics.Canvas(bm))
            File("target/explore").mkdirs()
            java.io.FileOutputStream(File("target/explore/" + (n++) + ".png")).use { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
