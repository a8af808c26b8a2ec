package unnamed

import android.app.Activity
import com.lorreza.skyiptv.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Movies and series from the start (issue 18): the served Xtream account (examples/provider) is
 * added and imported through the program's own sync, then MainActivity is driven as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VodScreenTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph

    /** The served Xtream account, saved as the login form saves it and imported by the sync. */
    private fun addAccount(): Long = runBlocking {
        val base = StartApp.serve(File("../examples/provider"))
        val db = graph.databaseProvider.get()
        graph.secretStoreProvider.get().storeString(
            "src-x", """{"type":"xtream","serverUrl":"$base/","username":"user","password":"pass"}""",
        )
        val id = db.movieDao().insert(
            ProviderRecord(0, "Xtream", ProviderType.XTREAM, "src-x", "127.0.0.1", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        println("sync: " + graph.playlistSyncProvider.get().sync(id))
        id
    }

    private fun start(): Activity {
        addAccount()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3000)
        return activity
    }

    private fun steps(activity: Activity, input: String): List<String> {
        for (step in input.split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            StartApp.step(activity, step)
            println("> $step: " + StartApp.texts(activity))
        }
        return StartApp.texts(activity)
    }

    /** Exploration (only with -Dvodinput): the steps given, with the screen's text after each. */
    @Test
    fun explore() {
        val input = System.getProperty("vodinput")
        assumeTrue(input != null)
        val activity = start()
        println("start: " + StartApp.texts(activity))
        steps(activity, input!!)
    }
}
