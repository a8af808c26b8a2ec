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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Movies and series from the start (issue 18): the served Xtream account (examples/provider) is
 * added and imported through the program's own sync, then MainActivity is driven as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h1600dp")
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
        if (System.getProperty("vodinput") != null) println("db: " + performSuspending(db, true, false) { c ->
            c.queryList("SELECT id, movieCount, seriesCount, activeGeneration, status FROM provider") { listOf(it.getLong(0), it.getLong(1), it.getLong(2), it.getLong(3), it.getText(4)) } +
                c.queryList("SELECT name, kind, generation FROM category") { listOf(it.getText(0), it.getText(1), it.getLong(2)) }
        })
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
            if (System.getProperty("vodinput") != null) shot(activity, step)
        }
        return StartApp.texts(activity)
    }

    private var shots = 0

    private fun shot(activity: Activity, step: String) {
        val decor = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val dir = File("target/vod").apply { mkdirs() }
        File(dir, "%02d-%s.png".format(shots++, step.replace(Regex("[^A-Za-z0-9]+"), "_"))).outputStream().use {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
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
