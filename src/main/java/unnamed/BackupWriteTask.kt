package unnamed

import android.os.Build
import com.lorreza.skyiptv.core.common.AppError
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

/**
 * Writes a local backup to out and closes it. With a password the playlists' logins go in, sealed
 * by TaggedHolder2.encryptWithPassword (the form backupRestoreCoroutine reads); without one they
 * stay out. Success carries an ExportSummary; a failed write is a Failure.
 */
class BackupWriteTask(
    private val engine: SyncEngine,
    private val password: String?,
    private val out: OutputStream,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        val backup = BackupCollector(engine, Build.MODEL ?: "").run()
        val logins = !password.isNullOrEmpty()
        val sealed = if (logins) TaggedHolder2.encryptWithPassword(RANDOM, SyncEngine.json.encodeToString(ListSerializer(FavoriteBackup.serializer()), backup.favorites).toByteArray(Charsets.UTF_8), password!!) else null
        val text = SyncEngine.json.encodeToString(LocalBackup.serializer(), backup.copy(favorites = emptyList(), encrypted = sealed))
        out.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        Success(ExportSummary(backup.sources.size, backup.settings.size, logins))
    } catch (e: java.io.IOException) {
        Failure(AppError.Parse(e.message))
    }

    companion object {
        /** Kind 21 holds the SecureRandom that draws the salt and nonce. */
        private val RANDOM = TaggedHolder2(21.toByte())
    }
}

/**
 * Suspend blocks of the backup export, by kind. Kind 0 opens the file to write: the stream from
 * open (null when it cannot be opened) with the file name from name.
 */
class BackupStreamOpener(
    private val kind: Int,
    completion: Continuation<*>?,
    private val open: () -> Any?,
    private val name: () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Pair(open(), name())
}

