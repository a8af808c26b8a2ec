package unnamed

import android.app.Activity
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.lorreza.skyiptv.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer

/**
 * Issue 19's jobs (settings, account and tools, jobs 32-43) from the program's start: a provider from
 * examples/provider is saved first (as the M3U step would), so MainActivity opens at home; each test
 * opens the settings from home's header and drives the screen with StartApp's steps. A wide screen,
 * so that the header's last button (settings) is on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class SettingsScreenTest {
    companion object {
        /** The update check's version file, served before the application starts (it checks in onCreate). */
        @BeforeClass @JvmStatic
        fun versionFile() {
            StubServer.shared().files["/download/version.json"] = """{"versionCode": 9, "versionName": "3.0"}"""
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun examples(): File = File("examples/provider").takeIf { it.isDirectory } ?: File("../examples/provider")

    /** Saves the example playlist as a provider and imports it, then starts MainActivity (at home). */
    private fun startAtHome(): Activity {
        StartApp.validatedNetwork()
        val base = StartApp.serve(examples())
        val graph = Queries.componentOf(app) as AppGraph
        runBlocking {
            graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"$base/playlist.m3u"}""")
            val id = graph.databaseProvider.get().movieDao().insert(
                ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.NOT_SYNCED, null, null,
                    0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
            )
            graph.playlistSyncProvider.get().sync(id)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        return activity
    }

    private fun steps(activity: Activity, vararg steps: String): List<String> {
        for (step in steps) StartApp.step(activity, step)
        return StartApp.texts(activity).also { println("after ${steps.toList()}:\n  " + it.joinToString("\n  ")) }
    }

    private fun assertShows(texts: List<String>, vararg wanted: String) {
        for (w in wanted) assertTrue("\"$w\" not in $texts", texts.any { it.contains(w) })
    }

    /** Opens settings, then the section whose row shows [section]. */
    private fun section(section: String): List<String> {
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1")
        return steps(activity, "click:$section", "wait:1")
    }

    @Test // job 32
    fun settingsOpenWithTheSectionsAndTheGeneralRows() {
        val activity = startAtHome()
        assertShows(steps(activity, "click:Settings", "wait:1"), "Settings", "Style", "Playlists", "DNS", "Backup", "Speed test")
    }

    @Test // job 33: theme and accent are premium (locked); the start screen is picked in its dialog and kept
    fun appearanceShowsThemeAndAccentLockedAndKeepsTheStartScreen() {
        assertShows(section("Style"), "Theme Premium feature", "Accent colour Premium feature", "Start screen Home")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(2000)
        steps(activity, "click:Settings", "wait:1", "click:Style", "wait:1", "click:Start screen", "wait:1")
        clickInDialog("TV guide")
        // The program starts again (a new activity): the pick is kept.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        assertShows(steps(again, "click:Settings", "wait:1", "click:Style", "wait:1"), "Start screen TV guide")
    }

    /** Clicks the node showing [wanted] in the open dialog (a window of its own, which StartApp's steps don't see). */
    private fun clickInDialog(wanted: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue("no dialog open", dialog != null && dialog.isShowing)
        fun rootOf(view: android.view.View): androidx.compose.ui.platform.ViewRootForTest? = when (view) {
            is androidx.compose.ui.platform.ViewRootForTest -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
            else -> null
        }
        val root = rootOf(dialog!!.window!!.decorView)!!
        val nodes = root.semanticsOwner.getAllSemanticsNodes(true, true)
        val texts = nodes.map { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.joinToString(" ") { it.text } ?: "" }
        println("dialog: $texts")
        var node: androidx.compose.ui.semantics.SemanticsNode? = nodes[texts.indexOfFirst { it.contains(wanted) }]
        while (node != null && !node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) node = node.parent
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        StartApp.settle(1500)
    }

    @Test // job 34
    fun playbackShowsBufferAndSubtitles() = assertShows(section("Playback mode"), "Buffer", "Subtitles")

    @Test // job 35
    fun playlistsShowTheGuideRefreshAndDays() = assertShows(section("Playlists"), "Guide refresh", "Guide days ahead")

    @Test // job 36
    fun parentalShowsNoPinYet() = assertShows(section("Set PIN"), "Set PIN")

    @Test // job 37
    fun networkShowsAllowHttp() = assertShows(section("DNS"), "Allow HTTP")

    @Test // job 38: cloud backup is a premium feature; premium stays unpaid, so the section offers premium
    fun backupShowsTheCloudBackupLockedBehindPremium() = assertShows(section("Backup"), "Cloud backup", "View premium")

    @Test // job 40: the storage rows with their sizes; the licences open in a dialog
    fun storageRowsShowSizesAndTheLicencesOpen() {
        val texts = section("Open source licences")
        assertShows(texts, "Clear cache 0 B", "Database ")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue("no licences dialog", dialog != null && dialog.isShowing)
    }

    @Test // job 42
    fun premiumScreenShowsTheUnpaidState() {
        val activity = startAtHome()
        assertShows(steps(activity, "click:Premium", "wait:2"), "Premium", "Sign in")
    }
}
