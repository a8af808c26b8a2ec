package unnamed

import android.os.Build
import com.lorreza.skyiptv.core.common.AppError
import java.io.OutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

/**
 * Writes a local backup to out and closes it. With a password the playlists' logins go in, sealed
 * as aesgcm-pbkdf2$iterations$salt$nonce$ciphertext (the form backupRestoreCoroutine reads);
 * without one they stay out. Success carries an ExportSummary; a failed write is a Failure.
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
        val sealed = if (logins) seal(SyncEngine.json.encodeToString(ListSerializer(FavoriteBackup.serializer()), backup.favorites), password!!) else null
        val text = SyncEngine.json.encodeToString(LocalBackup.serializer(), backup.copy(favorites = emptyList(), encrypted = sealed))
        out.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        Success(ExportSummary(backup.sources.size, backup.settings.size, logins))
    } catch (e: java.io.IOException) {
        Failure(AppError.Parse(e.message))
    }

    private fun seal(plain: String, password: String): String {
        val salt = ByteArray(16).also { RANDOM.nextBytes(it) }
        val nonce = ByteArray(12).also { RANDOM.nextBytes(it) }
        val key = BackupCrypto.deriveKey(password.toByteArray(Charsets.UTF_8), salt, ROUNDS, 32)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        val sealed = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return listOf("aesgcm-pbkdf2", ROUNDS.toString(), StatusConverter.encodeBytes(salt), StatusConverter.encodeBytes(nonce),
            StatusConverter.encodeBytes(sealed)).joinToString("$")
    }

    companion object {
        const val ROUNDS = 120000
        private val RANDOM = SecureRandom()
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

