package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.util.HashMap
import java.util.HashSet

class RecordingManager(private val context: Context, private val store: ClockSource2, private val settings: Holder, private val scope: ChannelRepository, private val dispatchers: fi2, private val playerFactory: ExecutorProvider, private val ioScope: bt0, private val mainScope: Dispatcher3) {
    private val recordingsFlow = StateFlowFactory.create(emptyList<RecordingEntry>())
    val recordings = PlayerUtils2.immediateResult(this.recordingsFlow)
    private val activeSessions = HashMap<String, sn2>()
    private val cancelledIds = HashSet<String>()
    private val recordingsFile: File
    private val json = BrushModifiers.build(JsonOptions(8.toByte()))
    val streamLimitPrefs: SharedPreferences = this.context.getSharedPreferences("stream_limits", 0)

    /**
     * Falls back to internal files when external storage is unavailable, and creates the folder on
     * every access.
     */
    val recordingsDirectory: File
        get() = File(this.context.getExternalFilesDir(null) ?: this.context.filesDir, "Recordings").apply { mkdirs() }

    init { this.recordingsFile = File(context.getFilesDir(), "recordings.json"); Coroutines.launch(ioScope, mainScope, null, NotificationUpdateContinuation(this, null), 2) }

    /**
     * Write errors are swallowed, so the list in memory can differ from the file.
     */
    fun saveRecordings() { try { FileIo.writeText(this.recordingsFile, this.json.encode(DataConverter.listSerializer(RecordingEntry.serializer()), this.recordingsFlow.value)) } catch (_: Throwable) {} }

    /**
     * The id is marked cancelled even when no session is running for it.
     */
    fun cancelRecording(id: String) { synchronized(this.cancelledIds) { this.cancelledIds.add(id) }; val job = this.activeSessions[id]; job?.i(null) }

    // A positive limit from the database wins over the one kept in preferences.
    suspend fun getStreamLimit(id: Long) = (ComposeUtils.withTransactionSuspend(this.dispatchers.database, true, false, RelatedMovieQuery(id, 3.toByte())) as Int?)?.takeIf { it > 0 }
        ?: this.streamLimitPrefs.getInt(id.toString(), 0).let { if (it > 0) it else null }

}
