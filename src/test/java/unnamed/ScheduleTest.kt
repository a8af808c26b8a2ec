package unnamed

import android.app.AlarmManager
import com.lorreza.skyiptv.SkyApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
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

/** A reminder set through RecordingScheduleLambda, as the guide's cells set one, on the application's schedule store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SkyApplication::class)
class ScheduleTest {
    @Test
    fun reminderIsKeptSavedAndArmedOnce() {
        val app = RuntimeEnvironment.getApplication()
        val store = (Queries.componentOf(app) as AppGraph).storeProvider.get()
        val start = System.currentTimeMillis() + 3_600_000L
        val program = ProgramEntry("Evening news", start, start + 1_800_000L)
        val channel = ScheduleChannel(1L, "News 24", "news24", null)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The guide's call, from a coroutine.
        val schedule = {
            runBlocking { (RecordingScheduleLambda(store, ScheduleKind.REMINDER, program, channel, null) as suspend CoroutineScope.() -> Any?).invoke(this) } as ScheduleOutcome
        }
        val first = schedule()
        val entry = store.entries.value.single()
        assertSame(entry, first.entry)
        assertEquals(listOf("News 24", "news24", "Evening news"), listOf(entry.channelName, entry.channelKey, entry.title))
        assertTrue(File(app.filesDir, "schedule.json").readText().contains(entry.id))
        assertEquals(listOf(start - 60_000L), alarms.scheduledAlarms.map { it.triggerAtTime })
        // The same request again finds the entry and adds nothing.
        assertSame(entry, schedule().entry)
        assertEquals(1, store.entries.value.size)
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
