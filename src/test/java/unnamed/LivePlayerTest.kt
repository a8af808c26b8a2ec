package unnamed

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class LivePlayerTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val graph = (context as ResultProducer).produce() as AppGraph
    private val db = graph.databaseProvider.get()
    private val server = IptvStubServer()
    private lateinit var controller: PlaybackController2

    init {
        // The import queues the provider's EPG sync; workers never start here.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
    }

    @After
    fun close() {
        controller.release()
        controller.coroutineScope.cancel()
        db.close()
        server.close()
    }

    /** An M3U provider of three channels (streams on the stub server, which has none), made the active one. */
    private fun storeProvider(attributes: String = ""): Long = runBlocking {
        server.files["/list.m3u"] = "#EXTM3U\n" + listOf("One", "Two", "Three").withIndex()
            .joinToString("") { (i, name) -> "#EXTINF:-1 group-title=\"News\"$attributes,$name\n${server.base}/live/$i.ts\n" }
        graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"${server.base}/list.m3u"}""")
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        graph.playlistSyncProvider.get().sync(providerId)
        graph.holder().update(SettingsChange {
            AppSettings.copy(it as AppSettings, null, null, null, null, providerId, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, -17, 511)
        })
        providerId
    }

    private fun channelId(name: String): Long = runBlocking {
        performSuspending(db, true, false) { c -> c.queryList("SELECT id FROM channel WHERE name = ?", name) { it.getLong(0) } }.single()
    }

    /** The player's screen model as its factory builds it, over the graph's repositories. */
    private fun openPlayer(channelId: Long, pending: PendingPlayRequest? = null, cast: CastMediaController = CastMediaController(context)): PlayerViewModel2 {
        val database = graph.databaseProvider.get()
        controller = ServiceProvider(graph, ModuleHolder(graph), 1).get() as PlaybackController2
        val guide = ProviderFlowRepository(context, graph.scopeProvider.get(), EpgRepository(database), graph.channelRepository(),
            graph.epgRepositoryProvider.get(), Dispatchers.IO)
        return PlayerViewModel2(channelId, AllChannels, pending, false, controller, graph.channelCache(), guide, graph.holder(),
            graph.archiveLoaderProvider.get(), null, null, graph.recordingManagerProvider.get(), cast,
            graph.playbackMonitor.get())
    }

    private fun session() = controller.stateScope.value

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out; session: ${session().channel?.name}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun openedChannelPlaysHereAndSkippingTunesTheNextOneOfTheList() {
        storeProvider()
        val viewModel = openPlayer(channelId("Two"))
        // The cast controller's routes are a list (never null); only a cast session's status releases the local player.
        waitFor { session().channel?.name == "Two" && session().total == 3 && session().playback !is PlaybackState.Idle }
        assertEquals(2, session().position) // its place in the list, counted from 1
        assertEquals(false, controller.released)

        viewModel.skipTrack(1)
        waitFor { session().channel?.name == "Three" }
        // The last channel's next is the first.
        viewModel.skipTrack(1)
        waitFor { session().channel?.name == "One" }
        assertEquals(channelId("Three"), session().previousChannelId)
    }

    /** The tracks dialog's audio delay (bounded to 500 ms) shifts the player's audio renderer by that much. */
    /**
     * A cast session that starts releases the local player and gets the playing channel's load
     * request; a channel changed to while casting gets there too. The session is reported as the Cast SDK
     * reports one to the session listener; its remote client is not there yet (the stand-in's would keep
     * nothing), so loadMedia keeps the request for it (pendingLoad).
     */
    @Test
    fun aCastSessionGetsThePlayingChannelAndEachChannelChangedTo() {
        storeProvider()
        val cast = CastMediaController(context)
        val viewModel = openPlayer(channelId("Two"), cast = cast)
        waitFor { session().channel?.name == "Two" && controller.lastRequestId > 0 }
        cast.updateCallback.onSessionStarted(d50(), "session-1")
        waitFor { cast.pendingLoad != null }
        assertEquals(true, controller.released)
        assertEquals("${server.base}/live/1.ts", cast.pendingLoad.contentId)
        assertEquals(true to "Two", cast.pendingLoad.isLive to cast.pendingLoad.title)

        viewModel.skipTrack(1)
        waitFor { session().channel?.name == "Three" && cast.pendingLoad.contentId == "${server.base}/live/2.ts" }
    }

    /** Compatibility mode prefers software decoders for the player built for it; a player built for another mode does not. */
    @Test
    fun onlyACompatibilityModePlayerPrefersSoftwareDecoders() {
        storeProvider()
        val mode: suspend (PlaybackMode) -> Unit = { m -> graph.holder().update(SettingsChange {
            AppSettings.copy(it as AppSettings, null, null, null, null, null, null, null, null, null, null, m, null, null, false, null,
                null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false,
                null, null, null, null, -1025, 511)
        }) }
        runBlocking { mode(PlaybackMode.COMPATIBILITY) }
        val viewModel = openPlayer(channelId("One"))
        waitFor { controller.player.playerKey?.first == PlaybackMode.COMPATIBILITY }
        assertEquals(DecoderPreference.SOFTWARE_PREFERRED, controller.player.decoderPreference)
        runBlocking { mode(PlaybackMode.AUTO) }
        viewModel.skipTrack(1)
        waitFor { controller.player.playerKey?.first == PlaybackMode.AUTO }
        assertEquals(DecoderPreference.DEFAULT, controller.player.decoderPreference)
    }

    @Test
    fun theAudioDelayShiftsTheAudioRenderer() {
        storeProvider()
        val viewModel = openPlayer(channelId("One"))
        waitFor { controller.player.playerHolder.value != null }
        viewModel.setAudioDelay(800)
        val player = controller.player.playerHolder.value as androidx.media3.exoplayer.ExoPlayer
        val audio = (0 until player.rendererCount).map { player.getRenderer(it) }.single { it.trackType == androidx.media3.common.C.TRACK_TYPE_AUDIO }
        assertEquals(500_000L, (audio as OffsetRendererWrapper).offsetProvider.get())
        assertEquals(500, session().audioDelayMs)
    }

    @Test
    fun aNewChannelsUnavailableStreamIsRetriedAfterAnEarlierChannelPlayed() {
        storeProvider()
        val viewModel = openPlayer(channelId("One"))
        waitFor { session().channel?.name == "One" && session().total == 3 && controller.lastRequestId > 0 }
        // The engine's states, as the controller's state job hands them on (no stream is decoded here).
        val engine = ScreenStateCollector(controller, 2)
        runBlocking { engine.emit(PlaybackState.Playing(controller.lastRequestId, false)) }
        val played = controller.lastRequestId
        viewModel.skipTrack(1)
        waitFor { session().channel?.name == "Two" && controller.lastRequestId > played }
        runBlocking { engine.emit(PlaybackState.Error(controller.lastRequestId, PlaybackError.StreamUnavailable("404"))) }
        assertEquals(true, session().isRetrying)
        assertNull(session().error)
    }

    @Test
    fun aGuideProgrammeHandedToThePlayerOpensItsCatchupOnTheChannel() {
        storeProvider(" catchup=\"shift\" catchup-days=\"3\"")
        // The guide hands on the programme's start, end and label.
        val start = System.currentTimeMillis() / 60_000 * 60_000 - 3_600_000
        openPlayer(channelId("Two"), PendingPlayRequest(start, start + 1_800_000, "News at six"))
        waitFor { session().replay != null || session().error != null }
        assertEquals("Two", session().channel?.name)
        assertEquals(2 to 3, session().position to session().total)
        assertEquals(Replay(channelId("Two"), start, start + 1_800_000, "News at six", 0), session().replay)
    }
}
