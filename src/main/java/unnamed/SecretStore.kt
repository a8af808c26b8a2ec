/*
 * Encrypts string values with AES-GCM and keeps them Base64-encoded in a preferences DataStore
 * under the caller's key. Writes put the cipher's IV in front of the ciphertext, and reads split
 * the first 12 bytes back off as the IV. A read returns null on any decoding or authentication
 * failure. Both paths get the key from secretKey, which builds it once under a mutex and caches
 * it. A 32-byte key file in no-backup storage is used first; otherwise an Android Keystore key is
 * loaded or generated, and if the keystore throws, a random file key is written instead.
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private const val KEY_ALIAS = "skyiptv.secrets.v1"
private const val FILE_KEY_NAME = "secrets.key"
private const val FILE_KEY_SIZE = 32

/**
 * The delegate gives one DataStore per process for this file name, so every SecretStore shares the
 * same storage.
 */
private val Context.secretsPreferences: DataStore<Preferences> by preferencesDataStore(name = "secure_secrets")

/** Encrypted key/value store powered by Android Keystore, with an app-private key fallback. */
class SecretStore(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) {
    private val dataStore = context.secretsPreferences
    private val mutex = Mutex()
    private var cachedKey: SecretKey? = null

    suspend fun loadString(key: String): String? = withContext(dispatcher) {
        val encoded = dataStore.data.first()[stringPreferencesKey(key)] ?: return@withContext null
        runCatching {
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The tag is 128 bits and the IV is bytes 0 to 11. The rest, ciphertext plus the
            // 16-byte tag, goes to doFinal below.
            val gcmSpec = GCMParameterSpec(128, bytes, 0, 12)
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), gcmSpec)
            cipher.doFinal(bytes, 12, bytes.size - 12).toString(Charsets.UTF_8)
        }.getOrNull()
    }

    suspend fun storeString(key: String, value: String) {
        withContext(dispatcher) {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey())
            // Stored layout is IV, then ciphertext and tag. A 5-byte value with a 12-byte IV gives
            // 12 + 5 + 16 = 33 bytes, or 44 Base64 characters.
            val encrypted = cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            dataStore.edit { it[stringPreferencesKey(key)] = Base64.encodeToString(encrypted, Base64.NO_WRAP) }
        }
    }

    suspend fun removeString(key: String) {
        withContext(dispatcher) { dataStore.edit { it.remove(stringPreferencesKey(key)) } }
    }

    // The mutex stops two first callers from creating keys at once. After the first success, the
    // cached key returns without I/O.
    suspend fun secretKey(): SecretKey = mutex.withLock {
        cachedKey ?: createOrLoadSecretKey().also { cachedKey = it }
    }

    // settings part: the store and the key under the names TokenDecryptor (the merged load coroutine) reads.
    val preferences: DataStore<Preferences> get() = dataStore
    suspend fun getSecretKey(): SecretKey = secretKey()

    fun createOrLoadSecretKey(): SecretKey {
        val keyFile = File(context.noBackupFilesDir, FILE_KEY_NAME)

        // A key file of the expected size exists only if the keystore fallback below was used before.
        if (keyFile.length() == FILE_KEY_SIZE.toLong()) {
            return SecretKeySpec(keyFile.readBytes(), "AES")
        }

        return try {
            loadOrCreateKeystoreKey()
        } catch (exception: Exception) {
            Log.w("SecretStore", "Keystore unavailable, using an app-private key", exception)
            val generated = ByteArray(FILE_KEY_SIZE)
            SecureRandom().nextBytes(generated)
            // The file is written before the key is returned, so later loads, including after a
            // restart, find 32 bytes and reuse it.
            keyFile.writeBytes(generated)
            SecretKeySpec(generated, "AES")
        }
    }

    companion object {
        @JvmStatic
        fun loadOrCreateKeystoreKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }

            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val spec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
            // Keystore GCM keys reject a caller-supplied IV for encryption by default, which is
            // why storeString lets the cipher pick one.
            keyGenerator.init(spec)
            return keyGenerator.generateKey()
        }
    }
}
