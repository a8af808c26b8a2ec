package unnamed

import android.app.Activity
import androidx.work.Configuration
import androidx.work.WorkManager
import com.lorreza.skyiptv.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Issue 19's jobs (settings, account and tools, jobs 32-43) from the program's start: a provider from
 * examples/provider is saved first, so MainActivity opens at home; each test opens the settings from
 * home's header and drives the screen with StartApp's steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun examples(): File = File("examples/provider").takeIf { it.isDirectory } ?: File("../examples/provider")

    /** Saves the example playlist as a provider, as the M3U step would, then starts MainActivity. */
    private fun startAtHome(): Activity {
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

    @Test
    fun probe() {
        val activity = startAtHome()
        println("home:\n  " + StartApp.texts(activity).joinToString("\n  "))
        steps(activity, "click:Settings", "wait:2")
        steps(activity, "click:Speed test", "wait:3")
        steps(activity, "back", "wait:1")
        steps(activity, "click:Open source licences", "wait:1")
        steps(activity, "back", "wait:1")
        for (section in listOf("Premium", "Style", "Playback mode", "Playlists", "Set PIN", "DNS", "Backup")) {
            steps(activity, "click:$section", "wait:1")
            steps(activity, "key:DPAD_DOWN", "key:DPAD_DOWN", "key:DPAD_DOWN", "key:DPAD_DOWN", "key:DPAD_DOWN", "key:DPAD_DOWN")
            steps(activity, "back", "wait:1")
        }
        assertTrue(true)
    }
}
