/*
 * Restores a backup read from a stream and returns either a Failure carrying an AppError or a
 * Success wrapping the result of engine.sync. The text is read with a size cap and decoded as a
 * LocalBackup, and its format tag and version are checked. If it has an encrypted section and a
 * passphrase is given, that section is decrypted with AES-GCM under a PBKDF-derived key and parsed
 * as a list of FavoriteBackup logins. The backup and those logins, which may be empty, are then
 * passed to the sync engine.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.common.AppError.Network.AuthRejected
import java.io.BufferedReader
import java.io.InputStream
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun backupRestoreCoroutine(
    input: InputStream,
    passphrase: String?,
    engine: SyncEngine,
): Any {
    val backup: LocalBackup = try {
        val text: String = BufferedReader(
            input.reader(Charsets.UTF_8),
        ).use { reader ->
            // one character past the limit, so an oversized backup can be told apart
            val limited = StringBuilder()
            val chunk = CharArray(8192)
            // Reads in chunks of up to 8192 characters until 20971521 characters are held or the
            // stream ends. For example, with 20971000 already read, the next read asks for only
            // 521.
            while (limited.length < 20971521) {
                val n = reader.read(chunk, 0, minOf(chunk.size, 20971521 - limited.length))
                if (n < 0) break
                limited.append(chunk, 0, n)
            }
            limited.toString()
        }

        // A text of exactly 20971520 characters is accepted. Any longer text can only have reached
        // 20971521 here, so it is rejected without reading the rest of the stream.
        if (text.length > 20971520) {
            return Failure(AppError.Parse("backup too large"))
        }

        SyncEngine.json.decodeFromString(
            LocalBackup.serializer(),
            text,
        )
    } catch (e: Exception) {
        // Any failure in reading or JSON decoding becomes the same parse error, so callers cannot
        // tell an I/O error from malformed content.
        return Failure(AppError.Parse("not a Zapo backup"))
    }
    // Version 1 and all lower versions pass this check, and only a higher version is refused.
    if (backup.format != "skyiptv-backup" || backup.version > 1) {
        return Failure(AppError.Parse("unsupported backup"))
    }

    var logins: List<FavoriteBackup> = emptyList()

    val encrypted: String? = backup.encrypted

    // With no passphrase, or an empty one, the encrypted section is skipped and the restore goes
    // on with no logins rather than failing.
    if (encrypted != null && !passphrase.isNullOrEmpty()) {
        // format: aesgcm-pbkdf2$iterations$salt$nonce$ciphertext
        val parts: List<String> = encrypted.split('$')
        // Needs exactly five '$'-separated fields with the tag first. Anything else gives a null
        // plaintext and is reported as a wrong password.
        val plain: ByteArray? = if (parts.size == 5 && parts[0] == "aesgcm-pbkdf2") {
            val rounds: Int? = parts[1].toIntOrNull()
            // An iteration count outside 1..10000000, or one that is not a number, is also
            // reported as a wrong password.
            val validRounds: Int? = if (rounds != null && rounds in 1..10000000) rounds else null

            if (validRounds == null) {
                null
            } else {
                runCatching {
                    val salt = StatusConverter.decodeBytes(parts[2])
                    val nonce = StatusConverter.decodeBytes(parts[3])

                    Cipher.getInstance("AES/GCM/NoPadding").apply {
                        // A 32-byte key selects AES-256.
                        val key = BackupCrypto.deriveKey(
                            passphrase.toByteArray(Charsets.UTF_8),
                            salt,
                            validRounds,
                            32,
                        )
                        // The GCM tag is 128 bits, so decryption fails with AEADBadTagException
                        // when the passphrase or the data does not match.
                        init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
                    }.doFinal(StatusConverter.decodeBytes(parts[4]))
                }.getOrElse { error ->
                    // only a wrong password or malformed input counts as a failed decryption
                    if (error !is AEADBadTagException &&
                        error !is IllegalArgumentException &&
                        error !is BadPaddingException
                    ) {
                        // Any other error, such as a missing cipher provider, propagates out of
                        // this function.
                        throw error
                    }
                    null
                }
            }
        } else {
            null
        }

        if (plain == null) {
            // The error code is 0 for every decryption failure: bad format, bad iteration count,
            // bad encoding or tag mismatch.
            return Failure(AuthRejected("wrong backup password", 0))
        }

        // If the decrypted text is not a valid login list, the restore silently proceeds with no
        // logins.
        logins = runCatching {
            SyncEngine.json.decodeFromString(
                ListSerializer(FavoriteBackup.serializer()),
                String(plain, Charsets.UTF_8),
            )
        }.getOrDefault(emptyList())
    }

    // Reached only after the format checks pass and, when a passphrase was given, decryption
    // succeeded.
    return Success(engine.sync(backup, logins, false))
}
