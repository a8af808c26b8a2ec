/*
 * Runs the speed test against a local stub server whose address goes in the "zapo.speedtest.base"
 * system property. runTest calls runSpeedTest directly and collects every state it emits. The
 * second test goes through the graph's view-model factory, as the screen does, and polls the view
 * model's state while running the main looper.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubSpeedServer

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class SpeedTestTest {
    @After
    fun clearEndpoint() {
        // A property left set would point later tests in the same JVM at a stub that is already
        // closed.
        System.clearProperty("zapo.speedtest.base")
    }

    private fun runTest(base: String): List<SpeedTestState> = runBlocking {
        System.setProperty("zapo.speedtest.base", base)
        val states = mutableListOf<SpeedTestState>()
        // runSpeedTest returns only when it is done, so states holds every emitted state in order.
        // Each value is cast to SpeedTestState.
        runSpeedTest(NetworkProbe(OkHttpClient(), Dispatchers.IO), StoreQueryFunction(FlowCollector<Any?> { states.add(it as SpeedTestState) }))
        states
    }

    @Test
    fun aServerThatIsDownEndsTheTestAsUnreachable() {
        // use closes the stub before runTest starts, so the test meets a server that is down.
        val base = StubSpeedServer().use { it.base }
        val last = runTest(base).last()
        assertEquals(SpeedTestPhase.DONE, last.phase)
        assertEquals(false, last.internetReachable)
        assertEquals(false, last.serverReachable)
        assertNull(last.downloadMbps)
    }

    @Test
    fun theScreensViewModelFromTheGraphMeasuresLatencyDownloadAndUploadAgainstTheServer() {
        val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
        val store = ViewModelStore()
        val state = StubSpeedServer().use { server ->
            System.setProperty("zapo.speedtest.base", server.base)
            // As the speed test screen asks MainActivity's factory for its view model.
            val model = ViewModelProvider(store, graph.viewModelFactory())[ScopedStateHolder2::class.java]
            var state = model.state.value as SpeedTestState
            // Polls at most 800 times, about 40 seconds with the 50 ms sleeps. Each pass idles the
            // main looper so the state updates posted there arrive.
            for (i in 0 until 800) {
                shadowOf(Looper.getMainLooper()).idle()
                state = model.state.value as SpeedTestState
                if (state.isComplete()) break
                Thread.sleep(50)
            }
            // Clears the view model while the stub is still open, inside use.
            store.clear()
            state
        }
        assertEquals(SpeedTestPhase.DONE, state.phase)
        assertEquals(true, state.internetReachable)
        assertEquals(true, state.serverReachable)
        assertNotNull(state.pingMs)
        assertTrue(state.downloadMbps!! > 0.0)
        assertTrue(state.uploadMbps!! > 0.0)
    }
}
