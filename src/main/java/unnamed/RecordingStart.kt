/*
 * Starts a recording of a live channel and returns its new id. The channel source is loaded on the
 * store's dispatcher, then an output stream is opened either as a new document in the user's
 * chosen folder tree or as a file in the app's recordings directory. A RecordingItem is prepended
 * to recordingsState and saved, and the foreground RecordingService is started. Only then is the
 * copying coroutine launched and registered in activeSessions. Every early exit returns a Failure
 * before any state is changed.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.StatFs
import android.provider.DocumentsContract
import androidx.core.content.ContextCompat
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.data.recording.RecordingService
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun RecordingManager.startRecording(
        channelId: Long,
        programTitle: String,
        stopAtMillis: Long?,
    ): Result<String> {
        // A failed load is returned unchanged, ending the call before settings are read.
        val cs =
            when (val loaded = withContext(store.dispatcher) { store.loadChannelSource(channelId, false) }) {
                is Success -> loaded.value
                is Failure -> return loaded
            }
        if (!cs.stream.isLive) return Failure(AppError.Unknown("not live"))
        val settings = settings.flow.first()
        val treeUri = settings.recordingFolderUri
        if (treeUri == null) {
            // The app's own folder needs at least 300 MiB free; unknown free space counts as enough
            val free = runCatching { StatFs(recordingsDirectory.path).availableBytes }.getOrDefault(Long.MAX_VALUE)
            if (free < 300L * 1024 * 1024) return Failure(AppError.Storage("low space"))
        }
        val timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HHmm"))
        // The channel name and programme title are joined with " - ", and each of \ / : * ? " < >
        // | # % becomes an underscore. The result is capped at 80 characters before the timestamp
        // and .ts suffix are added, so channel A/B with title Show gives A_B - Show followed by
        // the timestamp.
        val fileName =
            listOf(cs.channel.name, programTitle)
                .joinToString(" - ")
                .replace(Pattern.compile("[\\\\/:*?\"<>|#%]").toRegex(), "_")
                .take(80) + " $timestamp.ts"
        // An exception while parsing the tree, creating the document or opening a stream yields
        // null, as does a null document or stream. Every such null becomes the single
        // folder-unavailable failure.
        val output =
            (if (treeUri != null) {
                runCatching {
                        val tree = Uri.parse(treeUri)
                        val parentDoc = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
                        val docUri =
                            DocumentsContract.createDocument(context.contentResolver, parentDoc, "video/mp2t", fileName)
                                ?: return@runCatching null
                        val stream = context.contentResolver.openOutputStream(docUri, "w") ?: return@runCatching null
                        OutputTarget(docUri.toString(), stream)
                    }
                    .getOrNull()
            } else {
                val file = File(recordingsDirectory, fileName)
                runCatching {
                        OutputTarget(file.absolutePath, FileOutputStream(file))
                    }
                    .getOrNull()
            })
                ?: return Failure(AppError.Storage("folder unavailable"))
        val id = UUID.randomUUID().toString()
        val item =
            RecordingItem(
                id = id,
                channelId = channelId,
                channelName = cs.channel.name,
                epgChannelId = cs.channel.epgChannelId,
                programTitle = programTitle,
                startAtMillis = System.currentTimeMillis(),
                stopAtMillis = stopAtMillis,
                path = output.path,
                fileName = fileName,
            )
        // The newest recording goes first in the list and is persisted before the service starts.
        recordingsState.update { listOf(item) + it }
        saveRecordings()
        ContextCompat.startForegroundService(context, Intent(context, RecordingService::class.java))
        // The job is created lazily so it is stored in activeSessions under its id before its body
        // can run.
        val job =
            ioScope.launch(ioDispatcher, start = CoroutineStart.LAZY) {
                recordingTask(cs, output, stopAtMillis, item)
            }
        activeSessions[id] = job
        job.start()
        return Success(id)
    }
