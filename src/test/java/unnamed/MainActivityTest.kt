package unnamed

import com.lorreza.skyiptv.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The program's start: MainActivity, as the launcher starts it with no playlist yet, shows the ways to add one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun theFirstRunShowsTheWaysToAddAPlaylist() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(2000)
        val texts = StartApp.texts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("M3U link") } && texts.any { it.startsWith("Xtream Codes login") })
    }
}
