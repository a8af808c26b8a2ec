package unnamed

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import android.content.Intent
import android.net.Uri
import com.lorreza.skyiptv.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import com.lorreza.skyiptv.data.recording.RecordingService

/**
 * Live TV from the program's start: the served example provider (examples/provider: an M3U
 * of three channels and its XMLTV guide) is stored as the app's import and EPG sync store it, then
 * MainActivity is launched as the launcher does and driven with StartApp's input steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen, as StartApp's
class LiveScreenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val graph = (context as ResultProducer).produce() as AppGraph

    companion object {
        private fun rootOf(v: android.view.View): androidx.compose.ui.platform.ViewRootForTest? = v as? androidx.compose.ui.platform.ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

        /** The open dialog's nodes (a window of its own, which StartApp's steps don't see), else the activity's. */
        private fun nodes(activity: android.app.Activity): List<SemanticsNode> {
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val window = if (dialog != null && dialog.isShowing) dialog.window!! else activity.window
            return rootOf(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true, true)
        }

        private fun text(n: SemanticsNode) = n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ")
            ?: n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString(" ", "(", ")")

        /**
         * Waits (up to 10 s of the looper's time) until the screen shows a text that [wanted] accepts; false if none came.
         * Each look draws the screen first, which lays out its lazy lists (the replay browser's programmes).
         */
        fun waitFor(activity: android.app.Activity, wanted: (String) -> Boolean): Boolean {
            val decor = activity.window.decorView
            val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888))
            repeat(40) { decor.draw(canvas); if (StartApp.texts(activity).any(wanted)) return true; StartApp.settle(250) }
            return false
        }

        /** The texts of the open dialog, else of the screen. */
        fun shown(activity: android.app.Activity): List<String> = nodes(activity).mapNotNull { text(it) }

        /** Clicks the element showing [text] through its click action (in the open dialog, else on the screen: the player's chips scroll past its right edge). */
        fun act(activity: android.app.Activity, text: String) {
            // The player's controls may come up a little later on a busy machine: wait for the element.
            repeat(40) { if (nodes(activity).none { text(it) == text }) StartApp.settle(250) }
            val node = nodes(activity).first { text(it) == text }
            generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.settle(1500)
        }
    }

    /** The example provider, imported by the playlist sync and its guide loaded by the EPG sync's job (unless [guide] is false); made the active one. */
    private fun storeProvider(guide: Boolean = true): Long = runBlocking {
        val folder = listOf(File("examples/provider"), File("../examples/provider")).first { it.isDirectory }
        val base = StartApp.serve(folder)
        val db = graph.databaseProvider.get()
        graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"$base/playlist.m3u"}""")
        val providerId = db.movieDao().insert(
            ProviderRecord(0, "Example", ProviderType.M3U, "src-1", "127.0.0.1", true, ProviderStatus.NOT_SYNCED, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        graph.playlistSyncProvider.get().sync(providerId)
        if (guide) println("EPG sync of the example provider: " + CacheCleaner(graph.epgRepositoryProvider.get(), providerId).clean())
        graph.holder().update(SettingsChange {
            AppSettings.copy(it as AppSettings, null, null, null, null, providerId, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, -17, 511)
        })
        providerId
    }

    private fun stableKey(name: String, table: String = "channel"): String = runBlocking {
        performSuspending(graph.databaseProvider.get(), true, false) { c ->
            c.queryList("SELECT stableKey FROM $table WHERE name = ?", name) { it.getText(0) }
        }.single()
    }

    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** The activity ends with its test: its player and compositions would otherwise go on beside the next test's. */
    @org.junit.After
    fun close() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        StartApp.settle(500)
    }

    /**
     * The program started as the launcher does, or with a zapo://open link to the stored channel named [channel]
     * (or [movie]); [lockedGroup] locked (as the group editor stores it).
     */
    private fun start(channel: String? = null, lockedGroup: String? = null, movie: String? = null, page: StartupPage? = null, watched: String? = null,
                      guide: Boolean = true): MainActivity {
        val providerId = storeProvider(guide)
        val watchedKey = watched?.let { stableKey(it) }
        if (watchedKey != null) runBlocking {
            runDbSuspending(graph.databaseProvider.get(), false, true) { c ->
                c.exec("INSERT INTO watch_history (providerKey, kind, stableKey, lastWatchedAt, watchCount) VALUES ('src-1', 'LIVE', ?, 1, 1)", watchedKey)
            }
        }
        if (page != null) runBlocking {
            graph.holder().update(SettingsChange {
                AppSettings.copy(it as AppSettings, null, null, null, page, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -9, 511)
            })
        }
        if (lockedGroup != null) runBlocking {
            runDbSuspending(graph.databaseProvider.get(), false, true) { c ->
                c.exec("INSERT INTO user_category_prefs (providerKey, kind, categoryKey, locked) SELECT ?, kind, remoteId, 1 FROM category WHERE name = ?", "src-1", lockedGroup)
            }
        }
        val intent = if (movie != null) Intent(Intent.ACTION_VIEW, Uri.parse("zapo://open?kind=movie&p=$providerId&k=${Uri.encode(stableKey(movie, "movie"))}"))
            else if (channel == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            else Intent(Intent.ACTION_VIEW, Uri.parse("zapo://open?kind=channel&p=$providerId&k=${Uri.encode(stableKey(channel))}"))
        intent.setClassName(context, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller!!.get()
        StartApp.settle(3000)
        StartApp.await(activity, "", 30000) // a slow machine's first screen
        return activity
    }

    /**
     * A channel opened from its link comes up in the live player; up and down switch to the
     * neighbouring channels (the list wraps: the record dialog names the playing one), and the served
     * address, which has no stream, ends in the player's "not available" error. Without a guide, the
     * caption gives the channel's place in the list, counted from 1; another channel opened from
     * Home's list afterwards plays in a player of its own.
     */
    @Test
    fun aLinkedChannelOpensInThePlayerAndUpAndDownSwitchChannels() {
        val activity = start("News One", guide = false)
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "News One · 1 / 3" })
        StartApp.step(activity, "key:DPAD_UP")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Sport One · 3 / 3" })
        act(activity, "Record")
        assertTrue(shown(activity).toString(), "Record Sport One" in shown(activity))
        StartApp.step(activity, "back")
        StartApp.step(activity, "key:DPAD_DOWN")
        act(activity, "Record")
        assertTrue(shown(activity).toString(), "Record News One" in shown(activity))
        StartApp.step(activity, "back")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.startsWith("This channel is not available") })
        // Back on Home, another channel of the list opens in a new player session.
        StartApp.step(activity, "back")
        StartApp.step(activity, "click:All channels 3")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith("News Two") })
        StartApp.step(activity, "click:News Two")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "News Two · 2 / 3" })
    }

    /**
     * The playing channel: Sport One's served stream (an HLS text playlist) plays, so the player
     * reports it ready: the transport button offers "(Pause)", then "(Play)" once paused, and Home's
     * Recent counts the watched channel.
     */
    @Test
    fun aServedChannelPlaysAndIsCountedInRecent() {
        val activity = start()
        StartApp.step(activity, "click:All channels 3")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith("Sport One") })
        StartApp.step(activity, "click:Sport One")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "(Pause)" })
        StartApp.step(activity, "click:(Pause)")
        StartApp.step(activity, "key:INFO") // the controls hide after a few seconds; INFO shows them again
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "(Play)" })
        repeat(2) { StartApp.step(activity, "back") }
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Recent 1" })
        StartApp.step(activity, "click:Recent 1")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "SP 3  Sport One" })
    }

    /** The parental lock: with a PIN set (as Settings › Parental stores it) and News locked, News One asks for the PIN before it plays; a wrong one is refused. */
    @Test
    fun aLockedChannelAsksForThePinBeforeItPlays() {
        runBlocking {
            graph.secretStoreProvider.get().storeString(PlaybackMonitor.PIN_HASH_KEY, Pbkdf2.hash("1234"))
            graph.playbackMonitor.get().load()
        }
        val activity = start("News One", lockedGroup = "News")
        fun pin(pin: String) {
            waitFor(activity) { it == "Locked" }
            nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
            StartApp.settle(500)
            act(activity, "Play")
        }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Locked", "News One", "Play")))
        pin("9999")
        assertTrue(shown(activity).toString(), "Wrong PIN" in shown(activity))
        pin("1234")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.startsWith("This channel is not available") })
        assertTrue(shown(activity).toString(), "Locked" !in shown(activity))
    }

    /**
     * News Two has the playlist's catch-up attributes: Replay lists the day's programmes, and one
     * that has begun plays from the archive URL that the channel's template builds.
     */
    @Test
    fun aProgrammeThatHasBegunOpensItsCatchUp() {
        val activity = start("News Two")
        act(activity, "Replay")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.startsWith("12:00 AM Weather") })
        StartApp.step(activity, "click:Weather")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Go live" } && StartApp.texts(activity).containsAll(listOf("Replay", "Weather")))
    }

    /**
     * The replay seek bar, drawn disabled and tapped, then enabled with a new seek handler for the
     * same programme, seeks to the tapped place through the newer handler.
     */
    @Test
    fun theReplaySeekBarTakesATapOnceEnabled() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val enabled = androidx.compose.runtime.mutableStateOf(false)
        val seeks = mutableListOf<String>()
        val onSeekTo = androidx.compose.runtime.mutableStateOf<(Long) -> Unit>({ seeks += "first $it" })
        val view = androidx.compose.ui.platform.ComposeView(activity)
        view.setContent {
            SkyAppTheme.Content(null, null, DeviceType.MOBILE) {
                SeekBars.seekBar(0L, 60_000L, {}, onSeekTo.value, enabled.value, "0:00" to "1:00",
                    androidx.compose.runtime.currentComposer, 0, 0)
            }
        }
        activity.setContentView(view)
        StartApp.settle(500)
        val tap = {
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 10L, action, view.width / 2f, 2f, 0))
                StartApp.settle(200)
            }
        }
        tap() // the disabled bar's tap does nothing (and starts its tap detector)
        enabled.value = true
        onSeekTo.value = { seeks += "latest $it" }
        StartApp.settle(500)
        tap()
        assertEquals(listOf("latest 30000"), seeks)
    }

    /** The Cast stand-in is there and finds no device: the movie player's Cast chip opens the device dialog, which says so. */
    @Test
    fun castFindsNoDevice() {
        val activity = start(movie = "A Film (2020)")
        // Animations off, as StartApp has them: the player's buffering ring would keep the main looper busy.
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        StartApp.step(activity, "click:Play")
        StartApp.step(activity, "click:Cast")
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Cast to a device", "No devices found")))
    }

    /** The live player's options sheet lists Multiview, which opens the multiview screen with the playing channel; back returns to the player. */
    @Test
    fun theOptionsSheetOpensMultiview() {
        val activity = start("News One")
        act(activity, "Options")
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Options", "Tracks", "Multiview", "Sleep timer", "Cast")))
        act(activity, "Multiview")
        assertEquals(listOf("Multiview", "News One"), shown(activity))
        StartApp.step(activity, "back")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith(" News One") })
    }

    /**
     * The channel's tvg-id links it to the served guide, so Record offers the end of
     * the programme airing now besides fixed lengths; a pick records the channel (the served News Two)
     * in RecordingService once the notification permission it asks for is allowed, and the recording is listed.
     */
    @Test
    fun recordFromThePlayerRunsInRecordingService() {
        val recorder = graph.recordingManagerProvider.get()
        ShadowStatFs.registerStats(recorder.recordingsDirectory, 1000000, 1000000, 1000000)
        val activity = start("News Two")
        act(activity, "Record")
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Record News Two", "30 minutes", "Until I stop it")))
        val airing = listOf("Weather", "Business", "Talk Show", "Late News").map { "Until the end of $it" }
        assertTrue(shown(activity).toString(), shown(activity).any { text -> airing.any { text.startsWith(it) } })
        StartApp.step(activity, "click:30 minutes") // the permission's request is answered as the device's dialog does
        assertEquals(RecordingService::class.java.name, shadowOf(context).nextStartedService?.component?.className)
        assertEquals(listOf("News Two"), recorder.recordingsFlow.value.map { it.channelName })
        recorder.recordingsFlow.value.forEach { recorder.stopRecording(it.id) } // the next test's application starts without it
    }

    /**
     * The guide, the start page set in the settings, shows each channel's programmes of
     * the day as the EPG sync stored them; a group's filter narrows it; yesterday's programme of News
     * Two (catch-up) replays in the player.
     */
    @Test
    fun theGuideShowsTheDayAndReplaysAPastProgramme() {
        val activity = start(page = StartupPage.GUIDE)
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Weather 12:00 AM" })
        assertTrue(StartApp.texts(activity).containsAll(listOf("News One", "Morning News 12:00 AM", "Sport One", "Football 12:00 AM")))
        StartApp.step(activity, "click:Sport")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Sport One" } && "News One" !in StartApp.texts(activity))
        StartApp.step(activity, "click:All")
        StartApp.step(activity, "click:−1 day")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Evening Talk 6:00 PM" })
        StartApp.step(activity, "click:Evening Talk 6:00 PM")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Go live" } && StartApp.texts(activity).containsAll(listOf("Replay", "Evening Talk")))
    }

    /** A channel found by the search plays in the live player. */
    @Test
    fun aChannelFoundBySearchPlays() {
        val activity = start(guide = false)
        StartApp.step(activity, "click:Search")
        StartApp.step(activity, "type:Sport")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Sport One Sport" })
        StartApp.step(activity, "click:Sport One")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Sport One · 3 / 3" })
    }

    /** The channel sheet's "Channel info" opens the channel's details, its name read from the database; back returns to the list. */
    @Test
    fun theChannelSheetsDetailsShowTheChannel() {
        val activity = start(guide = false)
        StartApp.step(activity, "click:All channels 3")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith(" Sport One") })
        StartApp.step(activity, "longclick:Sport One")
        StartApp.step(activity, "click:Channel info")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Sport One" })
        assertEquals(listOf("Sport One"), StartApp.texts(activity))
        StartApp.step(activity, "back")
        assertTrue(StartApp.texts(activity).toString(), StartApp.texts(activity).containsAll(listOf("All channels", "NE 1  News One", "SP 3  Sport One")))
    }

    /** The start page "Last channel": the activity's first home plays the channel last watched. */
    @Test
    fun theLastChannelStartPagePlaysTheChannelLastWatched() {
        val activity = start(page = StartupPage.LAST_CHANNEL, watched = "Sport One")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith(" Sport One") })
    }

    /**
     * In home's TV guide, tomorrow's Early News offers its reminder and its recording; the schedule store
     * keeps both and arms their alarms. The reminder's alarm prompts to switch to News Two, which plays;
     * the recording's alarm records News Two in RecordingService; home's recordings list it, play its file
     * and delete it.
     */
    @Test
    fun aReminderAndARecordingAreSetFromTheGuide() {
        val recorder = graph.recordingManagerProvider.get()
        ShadowStatFs.registerStats(recorder.recordingsDirectory, 1000000, 1000000, 1000000)
        val activity = start()
        StartApp.step(activity, "click:TV guide")
        StartApp.step(activity, "click:+1 day")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Early News 12:00 AM" })
        for (choice in listOf("Reminder", "Record")) {
            StartApp.step(activity, "click:Early News 12:00 AM")
            act(activity, choice)
        }
        val store = graph.storeProvider.get()
        waitFor(activity) { store.entries.value.size == 2 }
        val (reminder, recording) = store.entries.value
        assertEquals(listOf(ScheduleKind.REMINDER, ScheduleKind.RECORDING), listOf(reminder.kind, recording.kind))
        val alarms = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
        assertEquals(2, alarms.size)
        fun fire(entry: ScheduledEntry) = alarms.single { it.operation == store.fireIntent(entry.id) }.operation!!.send()
        // The reminder's alarm, with the app open, asks to switch to the channel.
        fire(reminder)
        assertTrue(shown(activity).toString(), waitFor(activity) { "Early News is starting now" in shown(activity) })
        act(activity, "Switch")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith(" News Two") })
        fire(recording)
        waitFor(activity) { recorder.recordingsFlow.value.isNotEmpty() }
        assertEquals(RecordingService::class.java.name, shadowOf(context).nextStartedService?.component?.className)
        // Home's recordings list it; a long press deletes it (stopped first).
        repeat(2) { StartApp.step(activity, "back") }
        StartApp.step(activity, "click:Recordings")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.startsWith("Early News News Two · ") })
        assertTrue(StartApp.texts(activity).containsAll(listOf("Scheduled", "Recorded")))
        val row = StartApp.texts(activity).first { it.startsWith("Early News ") }
        // A click plays its file (the served text stand-in, which the player reads as damaged MPEG-TS).
        StartApp.step(activity, "click:$row")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.startsWith("The stream data is damaged") })
        repeat(2) { StartApp.step(activity, "back") }
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == row })
        StartApp.step(activity, "longclick:$row")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { recorder.recordingsFlow.value.isEmpty() })
        assertTrue(StartApp.texts(activity).none { it.startsWith("Early News") })
    }

    /**
     * Sport One's address is an HLS playlist (live/sport-one.m3u8), so a recording from the
     * player (Record › 30 minutes) holds its segment's bytes (live/sport-one.vtt), not the playlist's text.
     */
    @Test
    fun recordingAnHlsChannelSavesItsSegments() {
        val recorder = graph.recordingManagerProvider.get()
        ShadowStatFs.registerStats(recorder.recordingsDirectory, 1000000, 1000000, 1000000)
        val activity = start(guide = false)
        StartApp.step(activity, "click:All channels 3")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith(" Sport One") })
        StartApp.step(activity, "click:Sport One")
        assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Sport One · 3 / 3" })
        act(activity, "Record")
        StartApp.step(activity, "click:30 minutes")
        assertTrue(waitFor(activity) { recorder.recordingsFlow.value.singleOrNull()?.state == RecordingState.COMPLETED })
        val folder = listOf(File("examples/provider"), File("../examples/provider")).first { it.isDirectory }
        assertEquals(File(folder, "live/sport-one.vtt").readText(), File(recorder.recordingsFlow.value.single().path).readText())
    }

    /**
     * The live player's channel list answers the remote as its key hints say. From the start's steps, with a
     * served M3U of two channels that play (Sport One's served stream under two names): OK opens the list, down selects
     * the second row ("2 of 2"), OK watches it (its caption "· 2 / 2"), and left in the list opened again shows the groups,
     * where down twice highlights the group Live and OK opens it.
     */
    @Test
    fun theChannelListAnswersTheRemote() {
        val live = listOf(File("examples/provider/live"), File("../examples/provider/live")).first { it.isDirectory }
        val server = stubs.IptvStubServer()
        server.files["/playlist.m3u"] = "#EXTM3U\n" + listOf("Epsilon Live", "Zeta Live").mapIndexed { i, name ->
            "#EXTINF:-1 tvg-chno=\"${i + 1}\" group-title=\"Live\",$name\n${server.base}/live/${name.substringBefore(' ').lowercase()}.m3u8\n"
        }.joinToString("")
        for (name in listOf("epsilon.m3u8", "zeta.m3u8")) server.binaries["/live/$name"] = File(live, "sport-one.m3u8").readBytes()
        server.binaries["/live/sport-one.vtt"] = File(live, "sport-one.vtt").readBytes()
        StartApp.validatedNetwork()
        // The playlist's sync runs in this test's own WorkManager (see OnboardingHomeScreenTest), dropped at its end.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, (context as Configuration.Provider).workManagerConfiguration))
        try {
            StartApp.device(context)
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller!!.get()
            StartApp.settle(3000)
            StartApp.await(activity, "", 30000)
            for (step in listOf("click:M3U link", "click:Playlist address", "type:${server.base}/playlist.m3u", "click:Allow HTTP", "click:Add playlist", "wait:10")) {
                StartApp.step(activity, step)
            }
            StartApp.step(activity, "click:All channels 2")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it.endsWith(" Epsilon Live") })
            StartApp.step(activity, "click:Epsilon Live")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Epsilon Live · 1 / 2" })
            StartApp.step(activity, "key:DPAD_CENTER")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "1 of 2" })
            StartApp.step(activity, "key:DPAD_DOWN")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "2 of 2" })
            StartApp.step(activity, "key:DPAD_CENTER")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "Zeta Live · 2 / 2" })
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "(Pause)" })
            StartApp.step(activity, "key:DPAD_CENTER")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "2 of 2" })
            StartApp.step(activity, "key:DPAD_LEFT")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "GROUPS" } && "Preview group" in StartApp.texts(activity))
            // The groups (All, Favorites, Live) answer the remote too: down twice highlights Live, OK opens it.
            StartApp.step(activity, "key:DPAD_DOWN")
            StartApp.step(activity, "key:DPAD_DOWN")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "LIVE · 2 CHANNELS" })
            StartApp.step(activity, "key:DPAD_CENTER")
            assertTrue(StartApp.texts(activity).toString(), waitFor(activity) { it == "1 of 2" } && "LIVE" in StartApp.texts(activity) && "GROUPS" !in StartApp.texts(activity))
        } finally {
            WorkManagerImpl.setDelegate(null)
            server.close()
        }
    }
}
