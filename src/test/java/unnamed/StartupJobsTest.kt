/*
 * Runs the startup jobs that StartupWorker carries against AppGraph's objects and checks their
 * effects on the settings and the alarms. The kind byte given to StartupWorker picks the job; the
 * helper passes LaunchParams with only the store, the archive loader and the settings holder
 * filled. The first test lets SkyApplication launch job 0 itself and polls the settings until the
 * active provider moves to the only provider row. The second writes schedule.json first and joins
 * job 1 before reading the alarms from the shadowed AlarmManager.
 */
package unnamed

import android.app.AlarmManager
import com.lorreza.skyiptv.SkyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** SkyApplication's StartupWorker jobs on the graph's objects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class StartupJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both fields are made when the test instance is built, under the class-level
     * GraphApplication.
     */
    private val graph = Queries.componentOf(app) as AppGraph

    /**
     * Both tests expect the job itself to be the block handed to launch; kind 1 rearms the
     * schedule in the second test.
     */
    private fun job(kind: Int) = StartupWorker(
        LaunchParams(null, null, null, graph.storeProvider.get(), null, null, null, graph.archiveLoaderProvider.get(), graph.holder(), null),
        null, kind.toByte(),
    )

    /** Startup job 0 as SkyApplication's start launches it: it follows the providers and the settings. */
    @Test
    @Config(application = SkyApplication::class)
    fun activeProviderThatIsGoneGivesWayToTheFirstProvider() {
        // Fetched again because this test runs under SkyApplication, so this graph is the one its
        // start uses.
        val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
        val dao = graph.databaseProvider.get().movieDao()
        // The only provider row; its generated id is what the job is expected to make active.
        val first = runBlocking { dao.insert(ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.READY, null, null,
            0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null)) }
        // The settings are rewritten with 99L as the active provider, an id that no inserted row
        // has.
        runBlocking { graph.holder().update(object : ProgressListener {
            override fun invoke(value: Any?): Any? = AppSettings.copy(
                value as AppSettings, null, null, null, null, 99L, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, -17, 511,
            )
        }) }
        // The job runs in the application's scope; the main looper goes on meanwhile, as on a device.
        val active = { runBlocking { graph.holder().settingsState.first().activeProviderId } }
        // Up to 100 polls, settling 100 ms each time the id still differs, so the job has about
        // ten seconds.
        for (i in 0 until 100) if (active() != first) StartApp.settle(100)
        assertEquals(first, active())
    }

    @Test
    fun scheduledEntriesStillToComeAreArmedAgain() = runBlocking {
        // One hour ahead; the one expected alarm, at start minus 60_000, is a minute before this
        // entry's start.
        val start = System.currentTimeMillis() + 3_600_000L
        val entries = listOf(
            ScheduledEntry("a", ScheduleKind.REMINDER, 1L, "One", "one", null, "Later", start, start + 60_000L, ScheduleStatus.SCHEDULED, null),
            ScheduledEntry("b", ScheduleKind.REMINDER, 1L, "One", "one", null, "Past", 1_000L, 2_000L, ScheduleStatus.SCHEDULED, null),
        )
        File(app.filesDir, "schedule.json").writeText(Json.encodeToString(ListSerializer(ScheduledEntry.serializer()), entries))
        // join waits for the job, so every alarm is set before the list is read.
        CoroutineScope(Dispatchers.IO).launch(block = job(1)).join()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(listOf(start - 60_000L), alarms.map { it.triggerAtTime })
    }
}
