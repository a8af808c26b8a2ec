package unnamed

import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** Base64 (standard alphabet) of the backup file's binary fields. */
object StatusConverter {
    fun decodeBytes(text: String): ByteArray = Base64.getDecoder().decode(text)

    fun encodeBytes(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}

object BackupCrypto {
    /** PBKDF2 with HMAC-SHA256 of a UTF-8 password. */
    fun deriveKey(password: ByteArray, salt: ByteArray, rounds: Int, length: Int): ByteArray {
        val spec = PBEKeySpec(String(password, Charsets.UTF_8).toCharArray(), salt, rounds, length * 8)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }
}
