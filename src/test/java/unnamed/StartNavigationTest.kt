package unnamed

import com.lorreza.skyiptv.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Issue 15: keys and back move between the program's screens, from its start (MainActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartNavigationTest {

    @Test
    fun backAndKeysMoveBetweenScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        StartApp.step(activity, "click:M3U link")
        assertTrue(StartApp.texts(activity).contains("M3U playlist"))
        StartApp.step(activity, "back")
        assertTrue(StartApp.texts(activity).contains("Welcome to IPTV Player"))
        // The first arrow key focuses the first option; two more reach the third, Xtream's login.
        for (step in listOf("key:DPAD_DOWN", "key:DPAD_DOWN", "key:DPAD_DOWN", "key:ENTER")) StartApp.step(activity, step)
        val texts = StartApp.texts(activity)
        assertTrue(texts.toString(), texts.contains("Sign in") && !texts.contains("Welcome to IPTV Player"))
    }
}
