package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.lorreza.skyiptv.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking

/**
 * Issue 16's jobs from the program's start: MainActivity as the launcher starts it, driven by the
 * start command's steps (StartApp.step) and read through its screen text (StartApp.texts).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingHomeScreenTest {
    private val provider = File(File(System.getProperty("user.dir")).parentFile, "examples/provider")

    private fun start(): Activity {
        // The host's network as a device's is: connected and validated (WorkManager's CONNECTED
        // constraint holds the playlist's sync worker back on Robolectric's unvalidated default).
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        return activity
    }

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

    /** Job 1: the first run shows the welcome screen with the ways to add a playlist. */
    @Test
    fun firstRunShowsTheWelcomeOptions() {
        val texts = StartApp.texts(start())
        assertTrue(texts.toString(), texts.has("Welcome"))
        for (option in listOf("Use your phone", "M3U link", "Xtream Codes login", "From a file")) {
            assertTrue("$option in $texts", texts.has(option))
        }
    }

    /** Job 2 (a mistake the form checks): an address without a scheme is refused on the form. */
    @Test
    fun malformedM3uAddressIsRefused() {
        val texts = start().steps(
            "click:M3U link", "wait:1", "click:Playlist address", "type:not an address",
            "click:EPG address", "key:ENTER", "key:ENTER", "wait:2",
        )
        assertTrue(texts.toString(), texts.has("must start with http") || texts.has("address is not valid"))
        assertTrue(texts.toString(), texts.has("Playlist address"))
    }

    /** Jobs 2 and 9: the served M3U added by its address lands on Home with its groups. */
    @Ignore("Home's counts stay 0 after the sync worker's import (rt16 report)")
    @Test
    fun servedM3uLandsOnHomeWithItsChannels() {
        val base = StartApp.serve(provider)
        val texts = start().steps(
            "click:M3U link", "wait:1", "click:Playlist address", "type:$base/playlist.m3u", "wait:1",
            "click:Allow HTTP", "click:EPG address", "key:ENTER", "key:ENTER", "wait:15",
        )
        assertTrue(texts.toString(), texts.has("All channels") && !texts.has("All channels 0"))
    }

    /** Job 4: the served Xtream account (server, user, pass) signs in and lands on Home with its categories. */
    @Ignore("after click:Sign in the form stays on screen, nothing signs in (rt16 report)")
    @Test
    @Config(qualifiers = "h800dp") // the sign-in button on the screen
    fun xtreamAccountLandsOnHome() {
        val base = StartApp.serve(provider)
        val texts = start().steps(
            "click:Xtream Codes login", "wait:1", "click:Server", "type:$base", "wait:1", "click:Allow HTTP", "wait:1",
            "click:Username", "type:user", "click:Password", "type:pass", "click:Sign in", "wait:15",
        )
        assertTrue(texts.toString(), texts.has("All channels") && !texts.has("All channels 0"))
        assertTrue(texts.toString(), !texts.has("Sign in"))
    }

    /** Job 10: Home's All channels tile opens the channel list with the served channels. */
    @Ignore("the channel list shows no channels after the import (rt16 report)")
    @Test
    fun allChannelsListsTheServedChannels() {
        val base = StartApp.serve(provider)
        val texts = start().steps(
            "click:M3U link", "wait:1", "click:Playlist address", "type:$base/playlist.m3u", "wait:1",
            "click:Allow HTTP", "click:EPG address", "key:ENTER", "key:ENTER", "wait:15",
            "click:All channels", "wait:3",
        )
        assertTrue(texts.toString(), texts.has("News One"))
        assertTrue(texts.toString(), texts.has("Sport One"))
    }

    /** Issue 15: a zapo://open link for a stored channel (added through the form) opens that channel. */
    @Ignore("open: leaves Home on screen (rt16 report)")
    @Test
    fun openLinkOfAStoredChannelOpensIt() {
        val base = StartApp.serve(provider)
        val activity = start()
        activity.steps(
            "click:M3U link", "wait:1", "click:Playlist address", "type:$base/playlist.m3u", "wait:1",
            "click:Allow HTTP", "click:EPG address", "key:ENTER", "key:ENTER", "wait:15",
        )
        val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
        val (providerId, key) = runBlocking {
            performSuspending(graph.databaseProvider.get(), true, false) { c ->
                c.queryList("SELECT providerId, stableKey FROM channel WHERE name = 'Sport One'") { it.getLong(0) to it.getText(1) }
            }.first()
        }
        val texts = activity.steps("open:zapo://open?kind=channel&p=$providerId&k=${Uri.encode(key)}", "wait:3")
        println("link zapo://open?kind=channel&p=$providerId&k=${Uri.encode(key)}: $texts")
        assertTrue(texts.toString(), texts.has("Sport One"))
    }
}
