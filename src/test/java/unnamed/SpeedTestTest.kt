package unnamed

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
import stubs.StubSpeedServer

class SpeedTestTest {
    @After
    fun clearEndpoint() {
        System.clearProperty("zapo.speedtest.base")
    }

    private fun runTest(base: String): List<SpeedTestState> = runBlocking {
        System.setProperty("zapo.speedtest.base", base)
        val states = mutableListOf<SpeedTestState>()
        runSpeedTest(NetworkProbe(OkHttpClient(), Dispatchers.IO), StoreQueryFunction(FlowCollector<Any?> { states.add(it as SpeedTestState) }))
        states
    }

    @Test
    fun measuresLatencyDownloadAndUploadAgainstTheServer() {
        val states = StubSpeedServer().use { runTest(it.base) }
        val last = states.last()
        assertEquals(SpeedTestPhase.DONE, last.phase)
        assertEquals(true, last.internetReachable)
        assertEquals(true, last.serverReachable)
        assertNotNull(last.pingMs)
        assertTrue(last.downloadMbps!! > 0.0)
        assertTrue(last.uploadMbps!! > 0.0)
        // The download speed is reported while the download runs.
        assertTrue(states.any { it.phase == SpeedTestPhase.DOWNLOAD && it.downloadMbps != null })
    }

    @Test
    fun aServerThatIsDownEndsTheTestAsUnreachable() {
        val base = StubSpeedServer().use { it.base }
        val last = runTest(base).last()
        assertEquals(SpeedTestPhase.DONE, last.phase)
        assertEquals(false, last.internetReachable)
        assertEquals(false, last.serverReachable)
        assertNull(last.downloadMbps)
    }
}
