/*
 * Drives RecordingScheduleLambda directly as a suspend block against the graph's schedule store
 * under the real SkyApplication. One test checks that a reminder is stored, written to
 * schedule.json and armed with a single alarm, and that repeating the request returns the same
 * entry. The other inserts a provider with one live channel, schedules a recording already due and
 * expects the recording manager to start it at once.
 */
package unnamed

import android.app.AlarmManager
import com.lorreza.skyiptv.SkyApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** A reminder and a recording set through RecordingScheduleLambda, as the guide's cells set them, on the application's schedule store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SkyApplication::class)
class ScheduleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph = Queries.componentOf(app) as AppGraph
    private val store = graph.storeProvider.get()

    /** The guide's call, from a coroutine. */
    private fun schedule(kind: ScheduleKind, program: ProgramEntry, channel: ScheduleChannel) =
        runBlocking { (RecordingScheduleLambda(store, kind, program, channel, null) as suspend CoroutineScope.() -> Any?).invoke(this) } as ScheduleOutcome

    @Test
    fun reminderIsKeptSavedAndArmedOnce() {
        val start = System.currentTimeMillis() + 3_600_000L
        val program = ProgramEntry("Evening news", start, start + 1_800_000L)
        val channel = ScheduleChannel(1L, "News 24", "news24", null)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val first = schedule(ScheduleKind.REMINDER, program, channel)
        val entry = store.entries.value.single()
        assertSame(entry, first.entry)
        assertEquals(listOf("News 24", "news24", "Evening news"), listOf(entry.channelName, entry.channelKey, entry.title))
        assertTrue(File(app.filesDir, "schedule.json").readText().contains(entry.id))
        // The alarm is armed one minute early: with start an hour ahead, the trigger is start
        // minus 60 000 ms, 59 minutes from now.
        assertEquals(listOf(start - 60_000L), alarms.scheduledAlarms.map { it.triggerAtTime })
        // The same request again finds the entry and adds nothing.
        assertSame(entry, schedule(ScheduleKind.REMINDER, program, channel).entry)
        assertEquals(1, store.entries.value.size)
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun recordingDueNowStartsOnTheRecorder() {
        val db = graph.databaseProvider.get()
        val providerId = runBlocking {
            val id = db.movieDao().insert(ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.READY,
                null, null, 0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null))
            // The saver and setActiveGeneration both use generation 1, so the saved channel
            // belongs to the generation made active on the provider.
            val saver = ContentBatchSaver(db, db.movieDao(), id, 1, Dispatchers.IO)
            saver.addChannel(ChannelEntry("news24", null, "News 24", null, null, 1, null, null,
                StreamRequest(ContentType.LIVE, "http://127.0.0.1:9/live.ts"), null, emptyMap(), 0, null))
            saver.finish()
            db.movieDao().setActiveGeneration(id, 1)
            id
        }
        val manager = graph.recordingManagerProvider.get()
        // Without registered stats the recordings folder would report no free space.
        ShadowStatFs.registerStats(manager.recordingsDirectory, 1000000, 1000000, 1000000)
        val now = System.currentTimeMillis()
        // The program starts now, so the entry is already due and the store hands it straight to
        // the recorder.
        schedule(ScheduleKind.RECORDING, ProgramEntry("Evening news", now, now + 1_800_000L), ScheduleChannel(providerId, "News 24", "news24", null))
        assertEquals(ScheduleStatus.DONE, store.entries.value.single().status)
        assertEquals("Evening news", manager.recordings.value.single().programTitle)
    }
}
