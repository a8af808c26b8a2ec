package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.lorreza.skyiptv.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Onboarding and home from the program's start: MainActivity as the launcher starts it, driven by the
 * start command's steps (StartApp.step) and read through its screen text (StartApp.texts).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingHomeScreenTest {

    private fun start(): Activity {
        StartApp.validatedNetwork()
        // WorkManager is one per process and outlives Robolectric's application of an earlier test
        // (its workers would sync through that test's graph and database): this one gets its own.
        val app = RuntimeEnvironment.getApplication()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration))
        // The device's document picker, which the file step asks for, and its ANDROID_ID (Robolectric has neither).
        StartApp.device(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        StartApp.await(activity, "", 30000)
        return activity
    }

    /** The screen's texts once one of them contains [wanted] (a sync or a load may take a while on a slow machine). */
    private fun Activity.until(wanted: String): List<String> {
        StartApp.await(this, wanted, 30000)
        return StartApp.texts(this)
    }

    /** The test's own WorkManager goes with its application (the next class's tests keep the process's one). */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun Activity.steps(vararg steps: String): List<String> {
        for (step in steps) {
            StartApp.step(this, step)
            draw()
        }
        return StartApp.texts(this)
    }

    /** Draws the screen once, as the start command's screenshot after each step does. */
    private fun Activity.draw() {
        val decor = window.decorView
        if (decor.width > 0 && decor.height > 0) {
            decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)))
        }
    }

    private fun List<String>.has(text: String) = any { it.contains(text) }

    /** The phone setup shows the device's code and the backend stand-in's refusal. */
    @Test
    fun phoneSetupShowsTheCodeAndTheRefusal() {
        val texts = start().steps("click:Use your phone", "wait:2")
        assertTrue(texts.toString(), texts.has("Device code: ") && texts.has("not available"))
    }

    /** The served M3U added through the form (the start command's input); the screen is Home once its sync is done. */
    private fun addServedM3u(): Activity {
        val base = StartApp.serve(File("../examples/provider"))
        return start().apply {
            steps("click:M3U link", "click:Playlist address", "type:$base/playlist.m3u", "click:Allow HTTP", "click:Add playlist", "wait:5")
            until("All channels 3")
        }
    }

    /** Clicks (or long-clicks) the node showing [text] in the topmost window that has it: menus are popups, windows of their own. */
    private fun Activity.press(text: String, long: Boolean = false, last: Boolean = false) {
        StartApp.await(this, text, 20000)
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        val roots = (views as List<*>).reversed().mapNotNull { root(it as View) }
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        val node = roots.firstNotNullOf { r ->
            r.semanticsOwner.getAllSemanticsNodes(true, true).filter {
                it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text }?.contains(text) == true
            }.let { if (last) it.lastOrNull() else it.firstOrNull() }
        }
        generateSequence(node) { it.parent }.first { action in it.config }.config[action].action!!.invoke()
        StartApp.settle(1500)
        draw()
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The form's text field asked to be read-only and to take the focus is not editable and has the focus once shown. */
    @Test
    fun readOnlyAutoFocusFieldIsFocusedAndNotEditable() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setContent {
            SkyAppTheme.Content(ThemeMode.DARK, null, DeviceType.MOBILE) {
                FocusChecks.textField("text", null, "Field", null, null, null, null, null, 0, 0, null, false, true, true, currentComposer, 0, 0, 0)
            }
        }
        StartApp.settle(1000)
        val field = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true, true)
            .first { SemanticsProperties.EditableText in it.config }.config
        assertTrue(field.toString(), field[SemanticsProperties.Focused] && !field[SemanticsProperties.IsEditable])
    }

    /** The first run shows the welcome screen with the ways to add a playlist. */
    @Test
    fun firstRunShowsTheWelcomeOptions() {
        val texts = StartApp.texts(start())
        assertTrue(texts.toString(), texts.has("Welcome"))
        for (option in listOf("Use your phone", "M3U link", "Xtream Codes login", "From a file")) {
            assertTrue("$option in $texts", texts.has(option))
        }
    }

    /** A mistake the form checks: an address without a scheme is refused on the form. */
    @Test
    fun malformedM3uAddressIsRefused() {
        val texts = start().steps(
            "click:M3U link", "wait:1", "click:Playlist address", "type:not an address",
            "click:EPG address", "key:ENTER", "key:ENTER", "wait:2",
        )
        assertTrue(texts.toString(), texts.has("must start with http") || texts.has("address is not valid"))
        assertTrue(texts.toString(), texts.has("Playlist address"))
    }

    /** The served M3U, added on the form and imported by the sync, shows its channels on Home and in the list. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun addedM3uShowsItsChannels() {
        val activity = addServedM3u()
        val home = StartApp.texts(activity)
        assertTrue(home.toString(), home.has("All channels 3") && home.has("News 2") && home.has("Sport 1"))
        activity.steps("click:All channels", "wait:2")
        val list = activity.until("Sport One")
        assertTrue(list.toString(), list.has("News One") && list.has("News Two") && list.has("Sport One"))
    }
    /** A wrong Xtream password is refused on the form; the right one signs in and lands on Home with the account's counts. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun xtreamSignsInAfterAWrongPassword() {
        val base = StartApp.serve(File("../examples/provider"))
        val activity = start()
        val wrong = activity.steps(
            "click:Xtream Codes login", "click:Server", "type:$base", "click:Allow HTTP", "click:Username", "type:user",
            "click:Password", "type:pas", "click:Sign in", "wait:2",
        )
        assertTrue(wrong.toString(), wrong.has("Wrong username or password."))
        activity.steps("click:Password", "type:s", "click:Sign in", "wait:5")
        val home = activity.until("Subscription until")
        assertTrue(home.toString(), home.has("All channels 3") && home.has("Series 1") && home.has("Subscription until"))
    }

    /** The modern style (Settings, Style) draws Home's tabs and groups beside their channels; a channel plays from it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun modernHomeShowsTabsAndPlaysAChannel() {
        val activity = addServedM3u()
        activity.steps("click:Settings", "click:Style", "click:Style Classic", "click:Modern", "back", "back")
        val home = activity.until("News One")
        assertTrue(home.toString(), home.has("Live") && home.has("Series") && home.has("Sport One") && !home.has("Groups"))
        activity.steps("click:News One")
        val player = activity.until("Record")
        assertTrue(player.toString(), player.has("News One") && player.has("Options"))
        // The settings outlive the test's application (one DataStore a process): the next test starts on the classic home.
        val classic = activity.steps("back", "click:Settings", "click:Style", "click:Style Modern", "click:Classic")
        assertTrue(classic.toString(), classic.has("Style Classic"))
    }

    /**
     * With the modern style, a long press on a channel tile (the Favorites tab's channel
     * row) opens the channel's action sheet, as the channel tabs show it; its favourite toggle
     * changes the Favorites count of the Live tab.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun modernHomeTileOpensTheChannelSheet() {
        val activity = addServedM3u()
        activity.steps("click:All channels", "longclick:Sport One", "click:Add to favorites", "back")
        activity.steps("click:Settings", "click:Style", "click:Style Classic", "click:Modern", "back", "back")
        assertTrue(activity.until("Favorites 1").toString(), StartApp.texts(activity).has("Favorites 1"))
        activity.steps("click:Favorites", "wait:2")
        activity.until("Sport One Sport")
        val sheet = activity.steps("longclick:Sport One")
        assertTrue(sheet.toString(), sheet.has("Remove from favorites") && sheet.has("Hide channel") && sheet.has("Channel info"))
        val live = activity.steps("click:Remove from favorites", "click:Live", "wait:2")
        assertTrue(live.toString(), live.has("All channels 3") && !live.has("Favorites 1"))
        // The settings outlive the test's application (one DataStore a process): the next test starts on the classic home.
        val classic = activity.steps("click:Settings", "click:Style", "click:Style Modern", "click:Classic")
        assertTrue(classic.toString(), classic.has("Style Classic"))
    }

    /** An M3U file handed in by the document picker is added and its channels reach Home. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun m3uFromAFileShowsItsChannels() {
        val file = File.createTempFile("channels", ".m3u")
        file.writeText(File("../examples/provider/playlist.m3u").readText().replace("{base}", "http://127.0.0.1:9"))
        val activity = start()
        val form = activity.steps("click:From a file", "click:Choose file", "pick:$file")
        assertTrue(form.toString(), form.has(file.name) && form.has("Change file"))
        activity.steps("click:Add playlist", "wait:5")
        val home = activity.until("All channels 3")
        assertTrue(home.toString(), home.has("All channels 3") && home.has("News 2"))
    }
    /** A group tile on Home lists that group's channels only; the list's search finds a channel by name. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun groupTileListsItsChannels() {
        val activity = addServedM3u()
        val sport = activity.steps("click:Sport 1", "wait:2")
        assertTrue(sport.toString(), sport.has("Sport One") && !sport.has("News One"))
        val found = activity.steps("click:Search channels", "type:Sport", "wait:2")
        assertTrue(found.toString(), found.has("Sport One"))
    }

    /**
     * A channel hidden from its menu leaves the list; back returns to Home, whose count
     * leaves it out, and the hidden channels screen (Settings' hidden channels) lists it and shows it again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun hiddenChannelLeavesTheListAndComesBack() {
        val activity = addServedM3u()
        activity.steps("click:All channels", "wait:1")
        activity.press("News One", long = true)
        activity.press("Hide channel")
        val list = activity.steps("wait:1")
        assertTrue(list.toString(), list.has("News One hidden") && !list.has("News One Midday") && list.has("Sport One"))
        activity.steps("back")
        val home = activity.until("All channels 2")
        assertTrue(home.toString(), home.has("All channels 2") && home.has("Groups"))
        activity.steps("click:Settings", "wait:1", "click:Premium", "wait:1", "click:Hidden channels")
        assertTrue(activity.until("News One").toString(), StartApp.texts(activity).has("News One"))
        val shown = activity.steps("click:News One", "wait:1")
        assertTrue(shown.toString(), shown.has("No hidden channels"))
    }

    /**
     * More > Edit groups lists the groups; Sport moved up and renamed comes first on Home
     * under its new name, and News hidden there leaves Home.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun editedGroupsShowOnHome() {
        val activity = addServedM3u()
        activity.steps("click:More")
        activity.press("Edit groups")
        val groups = activity.until("Sport")
        assertTrue(groups.toString(), groups.has("News") && groups.has("Sport"))
        activity.press("Sport")
        activity.press("Move up")
        activity.press("Rename")
        activity.steps("type:Arena")
        activity.press("Rename", last = true)
        activity.steps("back")
        val home = activity.until("Arena")
        assertTrue(home.toString(), home.indexOfFirst { it.contains("Arena") } in 0 until home.indexOfFirst { it.contains("News 2") })
        activity.steps("click:More")
        activity.press("Edit groups")
        activity.press("News")
        activity.press("Hide group")
        activity.steps("back")
        val hidden = activity.until("All channels 1")
        assertTrue(hidden.toString(), !hidden.has("News 2") && hidden.has("Arena"))
    }

    /**
     * A second playlist (the Xtream account) is switched to from Home's profile menu; Refresh
     * reads a changed playlist file again; Settings' playlists show each one's stats and the
     * account's expiry, and the account is removed from its dialog.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun playlistsSwitchRefreshAndRemove() {
        val base = StartApp.serve(File("../examples/provider"))
        val file = File.createTempFile("channels", ".m3u")
        val m3u = File("../examples/provider/playlist.m3u").readText().replace("{base}", base)
        file.writeText(m3u)
        val activity = start()
        activity.steps("click:From a file", "click:Choose file", "pick:$file", "click:Add playlist", "wait:5")
        activity.until("All channels 3")
        file.writeText(m3u.substringBefore("#EXTINF:-1 tvg-id=\"sport.one\""))
        activity.steps("click:More", "click:Refresh", "wait:3")
        val refreshed = activity.until("All channels 2")
        assertTrue(refreshed.toString(), refreshed.has("All channels 2") && !refreshed.has("Sport 1"))
        activity.steps(
            "click:${file.nameWithoutExtension}", "click:Add playlist", "click:Xtream Codes login", "click:Name", "type:Acct", "click:Server",
            "type:$base", "click:Allow HTTP", "click:Username", "type:user", "click:Password", "type:pass", "click:Sign in", "wait:5",
            "click:${file.nameWithoutExtension}", "click:Acct",
        )
        val switched = activity.until("Subscription until")
        assertTrue(switched.toString(), switched.has("Subscription until") && switched.has("Series 1"))
        val playlists = activity.steps("click:Settings", "click:Playlists")
        assertTrue(playlists.toString(), playlists.has("2 live channels") && playlists.has("Expires") && playlists.has("2 movies · 1 series"))
        val removed = activity.steps("click:Acct", "click:Remove", "click:Remove", "wait:2")
        assertTrue(removed.toString(), removed.has("1 of 10 playlists") && !removed.has("Acct"))
    }

    /**
     * With premium (set here only, as SettingsScreenTest does) the modern home's Movies tab shows
     * TMDB's popular list (examples/provider/tmdb) as a Discover row of the account's movies that it names; the row's
     * title opens the list's screen. A row needs three of its list's titles (SettingsSyncTask.collectEntries), so the
     * served account gets a third movie that the list names.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun modernHomeShowsTheDiscoverRowWithPremium() {
        val dir = kotlin.io.path.createTempDirectory("provider").toFile()
        File("../examples/provider").copyRecursively(dir)
        val movies = File(dir, "player_api/get_vod_streams.json")
        movies.writeText(movies.readText().trim().removeSuffix("]") + """,{"stream_id":23,"name":"A Third Film (2022)","category_id":"5","container_extension":"mp4"}]""")
        val base = StartApp.serve(dir)
        val activity = start()
        activity.steps(
            "click:Xtream Codes login", "click:Server", "type:$base", "click:Allow HTTP", "click:Username", "type:user",
            "click:Password", "type:pass", "click:Sign in", "wait:5",
        )
        activity.until("Subscription until")
        val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
        graph.premiumManagerProvider.get().state.value = PremiumState(active = true, status = PremiumStatus.ACTIVE)
        // The rows come 1.5 s after the tab opens (collectEntries); the wait's drawing lays them out.
        activity.steps("click:Settings", "click:Style", "click:Style Classic", "click:Modern", "back", "back", "click:Movies", "wait:3")
        val home = activity.until("Popular")
        assertTrue(home.toString(), home.has("Popular") && home.has("A Film") && !home.has("Northern Lights"))
        val list = activity.steps("click:Popular", "wait:3")
        assertTrue(list.toString(), list.has("Back") && list.has("Another Film") && !list.has("All movies"))
        // The settings outlive the test's application (one DataStore a process): the next test starts on the classic home.
        activity.steps("back", "click:Live", "click:Settings", "click:Style", "click:Style Modern", "click:Classic")
    }
}
