/*
 * Drives MainActivity under Robolectric through StartApp's step strings (click, back, key, type,
 * wait) and checks the screen texts StartApp reads after each step. The first test goes from the
 * welcome screen to the M3U form and back, then reaches Xtream's sign-in with arrow keys and
 * Enter. The second serves examples/provider, imports its playlist, opens the speed test against a
 * StubSpeedServer, recreates the activity and expects the speed test back. Steps depend on order,
 * since each acts on whatever screen the one before it left.
 */
package unnamed

import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.lorreza.skyiptv.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubSpeedServer

/** Keys and back move between the program's screens, from its start (MainActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartNavigationTest {

    @Test
    fun backAndKeysMoveBetweenScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start screen gets time to settle before the first step looks for its texts.
        StartApp.settle(3000)
        StartApp.step(activity, "click:M3U link")
        assertTrue(StartApp.texts(activity).contains("M3U playlist"))
        StartApp.step(activity, "back")
        // Back from the M3U form must return to the welcome screen, not leave the activity.
        assertTrue(StartApp.texts(activity).contains("Welcome to IPTV Player"))
        // The first arrow key focuses the first option; two more reach the third, Xtream's login.
        for (step in listOf("key:DPAD_DOWN", "key:DPAD_DOWN", "key:DPAD_DOWN", "key:ENTER")) StartApp.step(activity, step)
        val texts = StartApp.texts(activity)
        assertTrue(texts.toString(), texts.contains("Sign in") && !texts.contains("Welcome to IPTV Player"))
    }

    /**
     * The back stack is saved while the connection test is open (RouteCodec); the activity
     * stopped and made again shows the test, and back returns to the settings.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun connectionTestIsKeptWhenTheActivityIsMadeAgain() {
        StartApp.validatedNetwork()
        val app = RuntimeEnvironment.getApplication()
        // WorkManager gets an implementation made with the application's own configuration, so the
        // playlist import can queue work; the delegate is reset to null in finally so later tests
        // build their own.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration))
        StartApp.device(app)
        val base = StartApp.serve(File("../examples/provider"))
        StubSpeedServer().use { server ->
            System.setProperty("zapo.speedtest.base", server.base)
            try {
                val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                StartApp.settle(3000)
                for (step in listOf("click:M3U link", "click:Playlist address", "type:$base/playlist.m3u", "click:Allow HTTP", "click:Add playlist", "wait:5")) {
                    StartApp.step(controller.get(), step)
                }
                // Waits up to 30000 ms for "All channels 3", the sign that the served playlist's
                // import has finished.
                StartApp.await(controller.get(), "All channels 3", 30000)
                for (step in listOf("click:Settings", "click:Speed test", "wait:2")) StartApp.step(controller.get(), step)
                // recreate destroys the activity and builds it again from its saved state, which
                // is where the back stack has to survive.
                controller.recreate()
                StartApp.settle(3000)
                val again = StartApp.texts(controller.get())
                // A Download text and no licences row means the speed test came back, not the
                // settings screen.
                assertTrue(again.toString(), again.any { it.contains("Download") } && !again.any { it.contains("Open source licences") })
                StartApp.step(controller.get(), "back")
                val settings = StartApp.texts(controller.get())
                // Back from the restored speed test must land on the settings screen that opened
                // it.
                assertTrue(settings.toString(), settings.any { it.contains("Speed test Check your connection speed") })
            } finally {
                System.clearProperty("zapo.speedtest.base")
                WorkManagerImpl.setDelegate(null)
            }
        }
    }
}
