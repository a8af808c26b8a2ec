/*
 * Checks what SyncScheduler and EpgScheduler queue in WorkManager for a provider, without running
 * any worker. Each provider is a ProviderRecord in an in-memory Room database plus a JSON source
 * string stored in SecretStore under its source key, and the scheduler reads both to pick the
 * work's constraints. Work is looked up by unique names built from the provider id:
 * playlist-sync-, epg-periodic- and playlist-periodic-. The WorkManager is set up again in the
 * constructor, so each test starts with an empty queue.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorreza.skyiptv.core.database.SkyDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncSchedulingTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, SkyDatabase::class.java).build()
    private val secrets = SecretStore(context, Dispatchers.IO)
    private val scheduler = SyncScheduler(context, ArchiveLoader(context, db, secrets), GlobalScope, SettingsRepository(context))
    private val work: WorkManager

    init {
        // A fresh WorkManager for each test; workers never start here: only what is queued is checked.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // An executor with an empty block drops every task it is handed, so queued work stays
        // queued and never runs.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        work = WorkManager.getInstance(context)
    }

    @After
    fun close() = db.close()

    /**
     * The source JSON is stored first, then the row that names it through sourceKey; the new row
     * id is returned and used in the work names.
     */
    private fun provider(sourceKey: String, source: String): Long = runBlocking {
        secrets.storeString(sourceKey, source)
        db.movieDao().insert(
            ProviderRecord(0, sourceKey, ProviderType.M3U, sourceKey, "localhost", true, ProviderStatus.READY, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
    }

    private fun infos(name: String): List<WorkInfo> = work.getWorkInfosForUniqueWork(name).get()

    @Test
    fun playlistSyncIsQueuedOncePerProviderAndNeedsNetworkUnlessAFile() = runBlocking {
        val url = provider("u", """{"type":"url","url":"http://127.0.0.1/list.m3u","epgUrl":null,"userAgent":null}""")
        val file = provider("f", """{"type":"file","uri":"content://x/list.m3u","fileName":"list.m3u","epgUrl":null,"userAgent":null}""")
        scheduler.schedule(url)
        // The second call for the same provider must still leave a single unique work item.
        scheduler.schedule(url)
        scheduler.schedule(file)

        val queued = infos("playlist-sync-$url")
        assertEquals(1, queued.size)
        assertEquals(NetworkType.CONNECTED, queued[0].constraints.requiredNetworkType)
        // The url source needs a connected network; the file source, read from a content URI,
        // needs none.
        assertEquals(NetworkType.NOT_REQUIRED, infos("playlist-sync-$file")[0].constraints.requiredNetworkType)
    }

    @Test
    fun refreshIntervalsSchedulePeriodicWorkAndManualCancelsIt() = runBlocking {
        val id = provider("u", """{"type":"url","url":"http://127.0.0.1/list.m3u","epgUrl":null,"userAgent":null}""")
        // In these calls, 1 with an EpgRefresh value schedules the work found under epg-periodic-,
        // and 0 with a ClockFormat value the work under playlist-periodic-.
        EpgScheduler(scheduler, 1).emit(Pair(EpgRefresh.H6, listOf(id)))
        EpgScheduler(scheduler, 0).emit(Pair(ClockFormat.H48, listOf(id)))

        val epg = infos("epg-periodic-$id").single()
        // H6 gives a repeat interval of 21_600_000 ms, and H48 below gives 172_800_000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(6), epg.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(TimeUnit.HOURS.toMillis(48), infos("playlist-periodic-$id").single().periodicityInfo!!.repeatIntervalMillis)

        EpgScheduler(scheduler, 1).emit(Pair(EpgRefresh.MANUAL, listOf(id)))
        // MANUAL cancels the periodic guide work; the entry stays listed with state CANCELLED
        // instead of disappearing.
        assertEquals(WorkInfo.State.CANCELLED, infos("epg-periodic-$id").single().state)
    }
}
