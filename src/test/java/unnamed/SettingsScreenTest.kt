package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.lorreza.skyiptv.MainActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.cancel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import stubs.StubSpeedServer

/**
 * Settings, account and tools from the program's start: a provider from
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

    @Test
    fun settingsOpenWithTheSectionsAndTheGeneralRows() {
        val activity = startAtHome()
        assertShows(steps(activity, "click:Settings", "wait:1"), "Settings", "Style", "Playlists", "DNS", "Backup", "Speed test")
    }

    @Test // theme and accent are premium (locked); the start screen is picked in its dialog and kept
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

    /** A window's nodes with their texts (content descriptions too). */
    private fun nodesOf(view: View): List<Pair<SemanticsNode, String>> {
        fun rootOf(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }
        return rootOf(view)!!.semanticsOwner.getAllSemanticsNodes(true, true).map { n ->
            n to listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ") { it.text },
                n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString(" ")).joinToString(" ")
        }
    }

    /** The open dialog's nodes (a window of its own). */
    private fun dialogNodes(): List<Pair<SemanticsNode, String>> {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("no dialog open", dialog != null && dialog.isShowing)
        return nodesOf(dialog!!.window!!.decorView).also { println("dialog: " + it.map { p -> p.second }) }
    }

    /** Clicks the node showing [wanted] (exactly, else containing it) through its click action. */
    private fun click(nodes: List<Pair<SemanticsNode, String>>, wanted: String) {
        var node: SemanticsNode? = (nodes.firstOrNull { it.second == wanted } ?: nodes.first { it.second.contains(wanted) }).first
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.settle(1500)
    }

    private fun clickInDialog(wanted: String) = click(dialogNodes(), wanted)

    /** Clicks on the activity's screen through the click action (a touch after a dialog closed is not delivered here). */
    private fun tap(activity: Activity, wanted: String) = click(nodesOf(activity.window.decorView), wanted)

    /** Enters a PIN in the open PIN dialog and confirms it with [button]. */
    private fun pin(pin: String, button: String = "OK") {
        val field = dialogNodes().first { it.first.config.contains(SemanticsActions.SetText) }.first
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        StartApp.settle(500)
        clickInDialog(button)
    }

    @Test
    fun playbackShowsBufferAndSubtitles() = assertShows(section("Playback mode"), "Buffer", "Subtitles")

    @Test // a PIN is set (twice), the lock closed, a wrong PIN refused once; home's locked group asks for it
    fun aPinIsSetThenALockedGroupAsksForIt() {
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1", "click:Set PIN", "wait:1", "click:No PIN set", "wait:1")
        pin("1234")
        pin("1234")
        assertShows(steps(activity, "wait:1"), "Change PIN Unlocked", "Lock now")
        tap(activity, "Lock now")
        assertShows(StartApp.texts(activity), "Change PIN Locked")
        // The News group is locked (as the group editor stores it): home asks for the PIN before it opens.
        val graph = Queries.componentOf(app) as AppGraph
        runBlocking {
            runDbSuspending(graph.databaseProvider.get(), false, true) { c ->
                c.exec("INSERT INTO user_category_prefs (providerKey, kind, categoryKey, locked) SELECT ?, kind, remoteId, 1 FROM category WHERE name = ?", "src-1", "News")
            }
        }
        tap(activity, "Back")
        tap(activity, "Back")
        tap(activity, "News")
        pin("9999", "Play")
        assertTrue(dialogNodes().any { it.second.contains("Wrong PIN") })
        pin("1234", "Play")
        assertShows(steps(activity, "wait:2"), "(Search channels)", "News")
    }

    @Test // the PIN is changed (a wrong current PIN refused once), then removed with the new one
    fun aPinIsChangedThenRemoved() {
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1", "click:Set PIN", "wait:1", "click:No PIN set", "wait:1")
        for (p in listOf("1234", "1234")) pin(p)
        tap(activity, "Change PIN")
        for (p in listOf("1111", "5678", "5678")) pin(p)
        assertTrue(dialogNodes().any { it.second.contains("Wrong PIN") })
        for (p in listOf("1234", "5678", "5678")) pin(p)
        tap(activity, "Remove PIN")
        pin("1234")
        assertTrue(dialogNodes().any { it.second.contains("Wrong PIN") })
        pin("5678")
        assertShows(StartApp.texts(activity), "Set PIN No PIN set")
    }

    @Test // an open lock closes again after the idle time picked (relock)
    fun theLockClosesAgainAfterTheIdleTimePicked() {
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1", "click:Set PIN", "wait:1", "click:No PIN set", "wait:1")
        for (p in listOf("1234", "1234")) pin(p)
        tap(activity, "Lock again after")
        clickInDialog("After 1 minute")
        assertShows(StartApp.texts(activity), "Lock again after After 1 minute", "Change PIN Unlocked")
        // Two minutes without input (the lock's last input set back): the relock loop's next round closes it.
        (Queries.componentOf(app) as AppGraph).playbackMonitor.get().lastActivity = System.currentTimeMillis() - 120_000
        assertTrue(StartApp.await(activity, "Change PIN Locked", 45000))
    }

    @Test // the network rows (user agent and DNS premium)
    fun networkShowsItsRows() = assertShows(section("DNS"), "Allow HTTP", "Usage statistics", "User agent Premium feature",
        "DNS Premium feature", "Choose folder Use app storage")

    @Test // cloud backup is a premium feature; premium stays unpaid, so the section offers premium
    fun backupShowsTheCloudBackupLockedBehindPremium() = assertShows(section("Backup"), "Cloud backup", "View premium")

    @Test // premium paid (set here only): the cloud part asks for an account; a backup goes to a file and back
    fun withPremiumTheBackupSectionExportsAndImportsALocalBackup() {
        val activity = startAtHome()
        val graph = Queries.componentOf(app) as AppGraph
        graph.premiumManagerProvider.get().state.value = PremiumState(active = true, status = PremiumStatus.ACTIVE)
        steps(activity, "wait:1", "click:Settings", "wait:1")
        assertShows(steps(activity, "click:Backup", "wait:2"), "Sign in to back up", "Create backup", "Restore backup")
        val file = File(app.filesDir, "backup.json")
        // The device's document provider writes the picked file (Robolectric's own would need java.io opened to close it).
        shadowOf(app.contentResolver).registerOutputStreamSupplier(android.net.Uri.fromFile(file)) { FileOutputStream(file) }
        steps(activity, "click:Create backup")
        pin("secret", "Choose file")
        StartApp.step(activity, "pick:$file")
        assertTrue(StartApp.await(activity, "Saved backup.json with logins (1 playlists", 10000))
        // The playlist's login gone (its row under another key; without playlists home would show the welcome), then read
        // back: a wrong password once, then the right one.
        runBlocking {
            runDbSuspending(graph.databaseProvider.get(), false, true) { it.exec("UPDATE provider SET sourceKey = ?", "src-0") }
            graph.secretStoreProvider.get().removeString("src-1")
        }
        for ((password, shown) in listOf("wrong" to "Wrong backup password.", "secret" to "Restored 1 playlists")) {
            steps(activity, "click:Restore backup")
            pin(password, "Choose file")
            StartApp.step(activity, "pick:$file")
            assertTrue(shown, StartApp.await(activity, shown, 10000))
        }
        assertTrue(runBlocking { graph.secretStoreProvider.get().loadString("src-1") }!!.contains("playlist.m3u"))
    }

    @Test // the storage rows with their sizes; the licences open in a dialog
    fun storageRowsShowSizesAndTheLicencesOpen() {
        val texts = section("Open source licences")
        assertShows(texts, "Clear cache 0 B", "Database ", "Website", "IPTV Player 0.4.34")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("no licences dialog", dialog != null && dialog.isShowing)
    }

    @Test // the unpaid state; the backend stand-in refuses a sign-in
    fun premiumScreenShowsTheUnpaidStateAndARefusedSignIn() {
        val activity = startAtHome()
        assertShows(steps(activity, "click:Premium", "wait:2"), "Premium", "Sign in")
        steps(activity, "click:Sign in", "wait:1", "click:Email", "type:someone@example.com", "click:Password", "type:secret123")
        assertShows(steps(activity, "key:ENTER", "wait:3"), "Premium is not available right now.")
    }

    /**
     * A signed-in status cached in the settings (by the test, as a sign-in caches it) is read when the
     * application starts again: the premium screen shows the account and its status, still unpaid; the device id
     * made at the first start is kept.
     */
    @Test
    fun aCachedSignedInStatusShowsOnThePremiumScreenAfterARestart() {
        val secrets = (Queries.componentOf(app) as AppGraph).secretStoreProvider.get()
        var deviceId: String? = null
        for (i in 1..50) if (deviceId == null) { StartApp.settle(100); deviceId = runBlocking { secrets.loadString("premium_device_mac") } }
        runBlocking {
            secrets.storeString("premium_email", "viewer@example.com")
            secrets.storeString("premium_password", "secret123")
            secrets.storeString("premium_status", PremiumStatus.NO_SUBSCRIPTION.name)
        }
        restartApplication()
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1", "click:Premium", "wait:1")
        assertShows(steps(activity, "click:viewer@example.com", "wait:2"), "No subscription", "Signed in as viewer@example.com")
        val restarted = (Queries.componentOf(app) as AppGraph).premiumManagerProvider.get()
        assertTrue(restarted.stateFlow.value.let { !it.active && it.token == deviceId && deviceId != null })
    }

    /**
     * The application starts again, as in a new process: the old graph's jobs end, the settings files are opened
     * anew (DataStore keeps one per file in a process) and onCreate builds the graph again over the same storage.
     */
    private fun restartApplication() {
        val sky = app as com.lorreza.skyiptv.SkyApplication
        (Queries.componentOf(app) as AppGraph).scopeProvider.get().cancel()
        val activeFiles = Class.forName("androidx.datastore.core.okio.OkioStorage").getDeclaredField("activeFiles")
        activeFiles.isAccessible = true
        (activeFiles.get(null) as MutableSet<*>).clear()
        ComponentManager::class.java.getDeclaredField("component").apply { isAccessible = true }.set(sky.lazyComponent, null)
        sky.workersScheduled = false
        sky.onCreate()
    }

    @Test // the general section's premium row opens the premium screen, hidden channels their screen
    fun generalRowsOpenPremiumAndHiddenChannels() {
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1", "click:Premium", "wait:1")
        assertShows(steps(activity, "click:Not signed in", "wait:1"), "Sign in", "Create account")
        steps(activity, "click:Back", "wait:1", "click:Premium", "wait:1")
        assertShows(steps(activity, "click:Hidden channels", "wait:1"), "No hidden channels")
    }

    @Test // a refresh interval picked in its dialog is kept
    fun theGuideRefreshPickedIsKept() {
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1", "click:Playlists", "wait:1", "click:Guide refresh", "wait:1")
        clickInDialog("Manually")
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        assertShows(steps(again, "click:Settings", "wait:1", "click:Playlists", "wait:1"), "Guide refresh Manually")
        // Stored for the next start too.
        assertTrue(String(File(app.filesDir, "datastore/settings.preferences_pb").readBytes(), Charsets.ISO_8859_1).contains("MANUAL"))
    }

    @Test // the speed-test row opens the connection test, which measures against the stub server
    fun theSpeedTestShowsItsFigures() {
        StubSpeedServer().use { server ->
            System.setProperty("zapo.speedtest.base", server.base)
            try {
                val activity = startAtHome()
                assertShows(steps(activity, "click:Settings", "wait:1", "click:Speed test", "wait:8"), "Download", "Mbps")
            } finally {
                System.clearProperty("zapo.speedtest.base")
            }
        }
    }

    @Test // the update check's newer version (the stub's version file) badges home's settings button
    fun theSettingsButtonCarriesTheUpdateBadge() {
        // The application's check (started in onCreate) has its answer first.
        runBlocking { ((app as com.lorreza.skyiptv.SkyApplication).appSettings.updateChecker as UpdateChecker).checkJob?.join() }
        assertShows(nodesOf(startAtHome().window.decorView).map { it.second }, "Settings · Update 3.0")
    }

    @Test // on a TV, start on boot is a premium setting: off, with the premium label
    fun startOnBootIsPremiumOnTv() {
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true)
        val activity = startAtHome()
        steps(activity, "click:Settings", "wait:1", "click:Premium", "wait:1")
        assertShows(steps(activity, "click:Start on boot", "wait:1"), "Start on boot Premium feature")
    }
}
