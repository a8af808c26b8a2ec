package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.util.HashMap
import java.util.HashSet
import androidx.room.util.performSuspending
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class RecordingManager(@JvmField val context: Context, internal val store: ChannelSourceLoader, internal val settings: SettingsRepository, private val channelRepository: ChannelRepository, private val skyDatabase: SkyDatabase, internal val playerFactory: ExecutorProvider, internal val ioScope: CoroutineScope, internal val ioDispatcher: CoroutineDispatcher) {
    @JvmField val recordingsFlow = MutableStateFlow(emptyList<RecordingItem>())
    val recordings: StateFlow<List<RecordingItem>> = this.recordingsFlow.asStateFlow()
    // Written by startRecording and by the finished recording jobs on other threads.
    @JvmField val activeSessions = java.util.concurrent.ConcurrentHashMap<String, Job>()
    private val cancelledIds = HashSet<String>()
    private val recordingsFile: File
    private val loadJob: Job
    private val json = Json { ignoreUnknownKeys = true }
    val streamLimitPrefs: SharedPreferences = this.context.getSharedPreferences("stream_limits", 0)

    /**
     * Falls back to internal files when external storage is unavailable, and creates the folder on
     * every access.
     */
    val recordingsDirectory: File
        get() = File(this.context.getExternalFilesDir(null) ?: this.context.filesDir, "Recordings").apply { mkdirs() }

    init { this.recordingsFile = File(context.getFilesDir(), "recordings.json"); this.loadJob = ioScope.launch(ioDispatcher) { loadRecordings() } }

    /**
     * Write errors are swallowed, so the list in memory can differ from the file.
     */
    fun saveRecordings() { if (!this.loadJob.isCompleted) loadRecordings(); try { this.recordingsFile.writeText(this.json.encodeToString(ListSerializer(RecordingItem.serializer()), this.recordingsFlow.value)) } catch (_: Throwable) {} }

    /**
     * The id is marked cancelled even when no session is running for it.
     */
    fun cancelRecording(id: String) { synchronized(this.cancelledIds) { this.cancelledIds.add(id) }; this.activeSessions[id]?.cancel() }

    // A positive limit from the database wins over the one kept in preferences.
    suspend fun getStreamLimit(id: Long) = performSuspending(this.skyDatabase, true, false) { c -> c.prepare("SELECT maxConnections FROM provider WHERE id = ?").use { s -> s.bindLong(1, id); if (s.step() && !s.isNull(0)) s.getLong(0).toInt() else null } }?.takeIf { it > 0 }
        ?: this.streamLimitPrefs.getInt(id.toString(), 0).let { if (it > 0) it else null }

    /** The recordings list under the name the recording start uses. */
    @JvmField internal val recordingsState: MutableStateFlow<List<RecordingItem>> = this.recordingsFlow

    /** The database (the player's stream-limit check finds the channels' providers there). */
    internal val database: SkyDatabase get() = this.skyDatabase

    /** The dispatcher the manager's work runs on (the player's stream-limit check uses it too). */
    val dispatcher: CoroutineDispatcher get() = this.ioDispatcher

    /** Stops the recording with this id; its entry stays in the list as STOPPED. */
    fun stopRecording(id: String) = cancelRecording(id)

    fun persist() = saveRecordings()

    // The list saved by an earlier run; a missing or unreadable file leaves the list as it is.
    private fun loadRecordings() {
        val saved = try { this.json.decodeFromString(ListSerializer(RecordingItem.serializer()), this.recordingsFile.readText()) } catch (_: Throwable) { return }
        this.recordingsFlow.update { current -> current + saved.filter { old -> current.none { it.id == old.id } } }
    }

    /**
     * Records the channel's stream into the output through the first commit's stream download
     * (TaggedHolder.downloadToStream: an HLS playlist's segments, else the stream's bytes) until the
     * stop time, the end of the stream or a cancel, then records the outcome (COMPLETED, STOPPED or
     * FAILED) in the list and saves it. The download's client is the recorder's, its clock the wall
     * clock that the stop time is given in.
     */
    internal suspend fun recordingTask(cs: LiveChannelSource, output: OutputTarget, stopAtMillis: Long?, item: RecordingItem) {
        val downloader = TaggedHolder(this.playerFactory, { System.currentTimeMillis() }, 26.toByte())
        val job = currentCoroutineContext()
        fun cancelled() = !job.isActive || synchronized(this.cancelledIds) { item.id in this.cancelledIds }
        val outcome = try {
            val result = output.stream.use { out -> downloader.downloadToStream(cs.stream.url, cs.stream.headers, out, stopAtMillis) {} }
            if (cancelled()) RecordingState.STOPPED else if (result is DownloadFailure) RecordingState.FAILED else RecordingState.COMPLETED
        } catch (e: Throwable) {
            if (cancelled()) RecordingState.STOPPED else RecordingState.FAILED
        }
        this.activeSessions.remove(item.id)
        this.recordingsFlow.update { list -> list.map { if (it.id == item.id) it.copy(state = outcome) else it } }
        saveRecordings()
    }
}
