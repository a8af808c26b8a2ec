package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import java.io.File
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowStatFs

/** A reminder's or a recording's alarm broadcast (schedule.FIRE) through the manifest's ScheduleReceiver and the graph's store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class ScheduleReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val entry = ScheduledEntry(
        "r1", ScheduleKind.REMINDER, 1L, "News 24", "news24", null, "Evening news",
        System.currentTimeMillis() + 60_000L, System.currentTimeMillis() + 3_600_000L, ScheduleStatus.SCHEDULED, null,
    )

    private fun fire(active: Boolean, entry: ScheduledEntry = this.entry): Store {
        File(app.filesDir, "schedule.json").writeText(Json.encodeToString(ListSerializer(ScheduledEntry.serializer()), listOf(entry)))
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val store = (Queries.componentOf(app) as AppGraph).storeProvider.get()
        store.active = active
        runBlocking { store.loadJob.join() }
        app.sendBroadcast(Intent("com.lorreza.skyiptv.schedule.FIRE").setPackage(app.packageName).putExtra("id", "r1"))
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5_000L
        while (store.entries.value.any { it.status == ScheduleStatus.SCHEDULED } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return store
    }

    @Test
    fun reminderInTheBackgroundIsNotifiedAndLeavesTheSchedule() {
        val store = fire(active = false)
        assertTrue(store.entries.value.isEmpty())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Evening news", shadowOf(posted[0]).contentTitle)
    }

    @Test
    fun reminderWithTheAppOpenGoesToTheActivityInstead() {
        val store = fire(active = true)
        assertTrue(store.entries.value.isEmpty())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun dueRecordingStartsOnTheRecorder() {
        val graph = Queries.componentOf(app) as AppGraph
        val db = graph.databaseProvider.get()
        val providerId = runBlocking {
            val id = db.movieDao().insert(ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.READY,
                null, null, 0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null))
            val saver = ContentBatchSaver(db, db.movieDao(), id, 1, Dispatchers.IO)
            saver.addChannel(ChannelEntry("news24", null, "News 24", null, null, 1, null, null,
                StreamRequest(ContentType.LIVE, "http://127.0.0.1:9/live.ts"), null, emptyMap(), 0, null))
            saver.finish()
            db.movieDao().setActiveGeneration(id, 1)
            id
        }
        val manager = graph.recordingManagerProvider.get()
        ShadowStatFs.registerStats(manager.recordingsDirectory, 1000000, 1000000, 1000000)
        val store = fire(false, entry.copy(kind = ScheduleKind.RECORDING, profileId = providerId))
        assertEquals(ScheduleStatus.DONE, store.entries.value.single().status)
        assertEquals("Evening news", manager.recordings.value.single().programTitle)
    }
}
