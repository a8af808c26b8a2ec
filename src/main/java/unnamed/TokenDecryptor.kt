/*
 * Reads a Base64 string stored under `key` in the preferences DataStore and decrypts it with
 * AES-GCM using the store's secret key, returning UTF-8 text. It returns null when the key is
 * absent or any step fails, because runCatching turns errors into null.
 */
package unnamed

import android.util.Base64
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

class TokenDecryptor(
    val store: SecretStore,
    val key: String,
) {
    suspend fun invoke(scope: CoroutineScope): String? {
        val snapshot = store.preferences.data.first()
        val encoded = snapshot[stringPreferencesKey(key)] ?: return null
        return runCatching {
            // Flag 2 is Base64.NO_WRAP.
            val decoded = Base64.decode(encoded, 2)
            // The first 12 bytes are the GCM IV, the rest is the ciphertext
            val ivBytes = decoded.copyOfRange(0, 12)
            val c = Cipher.getInstance("AES/GCM/NoPadding")
            val k = store.getSecretKey() as Key
            // Mode 2 is Cipher.DECRYPT_MODE, with a 128-bit authentication tag.
            c.init(2, k, GCMParameterSpec(128, ivBytes))
            // Decryption starts at offset 12, which skips the IV, and covers the remaining bytes.
            val plain = c.doFinal(decoded, 12, decoded.size - 12)
            String(plain, Charsets.UTF_8)
        }.getOrNull()
    }
}
