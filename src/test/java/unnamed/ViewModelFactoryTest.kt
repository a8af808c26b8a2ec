/*
 * Builds view models through the graph's factory and checks that they see what other graph objects
 * wrote. The first test serves a two-entry M3U playlist from IptvStubServer, stores its source,
 * syncs it directly, then polls HomeViewModel's state. The second sets a PIN through PinController
 * and checks it with the playback monitor. WorkManager is set up in the constructor with an
 * executor that never runs work, since the sync is called directly.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.IptvStubServer

/** The home screen's view model, made by the graph's factory, shows the active provider's catalog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class ViewModelFactoryTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
    private val db = graph.databaseProvider.get()
    private val server = IptvStubServer()

    init {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // An executor with an empty block drops every task, so nothing the graph queues runs
        // during the tests.
        WorkManager.initialize(graph.context, Configuration.Builder().setExecutor { }.build())
    }

    @After
    fun close() {
        db.close()
        server.close()
    }

    @Test
    fun homeViewModelReadsTheImportedProvider() {
        // Two entries, both in group News, so the expected total is 2.
        server.files["/list.m3u"] = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1/1.ts\n#EXTINF:-1 group-title=\"News\",Two\nhttp://127.0.0.1/2.ts\n"
        runBlocking {
            graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"${server.base}/list.m3u"}""")
            val providerId = db.movieDao().insert(
                ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.NOT_SYNCED, null, null,
                    0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
            )
            // The sync finishes here, before the view model is created.
            graph.playlistSyncProvider.get().sync(providerId)
        }
        val home = ViewModelProvider(ViewModelStore(), graph.viewModelFactory())[HomeViewModel::class.java]
        // A collector keeps uiState observed while the loop polls it; it is cancelled afterwards.
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { home.uiState.collect {} }
        var state = home.uiState.value
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, stopping as soon as the
        // total is above zero.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = home.uiState.value
            if (state.counts.total > 0) break
            Thread.sleep(50)
        }
        watcher.cancel()
        assertEquals("Home", state.activeProfile?.name)
        assertEquals(2, state.counts.total)
    }

    @Test
    fun pinSetInTheSettingsOpensTheParentalLock() = runBlocking {
        val settings = ViewModelProvider(ViewModelStore(), graph.viewModelFactory())[PinController::class.java]
        // With no PIN set yet, an empty current PIN is accepted.
        assertEquals(true, settings.setPin("", "1234"))
        val lock = graph.playbackMonitor.get()
        assertEquals(false, lock.validate("0000"))
        assertEquals(true, lock.validate("1234"))
        // A wrong current PIN refuses the change, so 1234 stays the PIN.
        assertEquals(false, settings.setPin("0000", "5678"))
    }
}
