/*
 * Checks that firing a reminder's alarm with no activity open posts one notification titled with
 * the program and removes the entry from the schedule. fire() seeds schedule.json before the store
 * is first taken from the graph and waits for the store's load. It then sends the broadcast to the
 * app's own package and polls until no entry is still SCHEDULED.
 */
package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A reminder's alarm broadcast (schedule.FIRE) through the manifest's ScheduleReceiver and the graph's store, with the
 * app in the background (with the app open, and a recording's alarm: LiveScreenTest's guide test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class ScheduleReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val entry = ScheduledEntry(
        "r1", ScheduleKind.REMINDER, 1L, "News 24", "news24", null, "Evening news",
        System.currentTimeMillis() + 60_000L, System.currentTimeMillis() + 3_600_000L, ScheduleStatus.SCHEDULED, null,
    )

    private fun fire(): Store {
        // This must happen before storeProvider.get() so that the store's initial load reads this
        // entry.
        File(app.filesDir, "schedule.json").writeText(Json.encodeToString(ListSerializer(ScheduledEntry.serializer()), listOf(entry)))
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val store = (Queries.componentOf(app) as AppGraph).storeProvider.get()
        runBlocking { store.loadJob.join() }
        // setPackage makes the broadcast explicit, which manifest-declared receivers need on newer
        // Android versions.
        app.sendBroadcast(Intent("com.lorreza.skyiptv.schedule.FIRE").setPackage(app.packageName).putExtra("id", "r1"))
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5_000L
        // Waits at most 5 s; on timeout it returns anyway, and the assertions report the failure.
        while (store.entries.value.any { it.status == ScheduleStatus.SCHEDULED } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return store
    }

    @Test
    fun reminderInTheBackgroundIsNotifiedAndLeavesTheSchedule() {
        val store = fire()
        assertTrue(store.entries.value.isEmpty())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Evening news", shadowOf(posted[0]).contentTitle)
    }
}
