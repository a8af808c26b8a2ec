package unnamed

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** The backup file's binary fields, in the hex that TaggedHolder2.encryptWithPassword writes. */
object StatusConverter {
    fun decodeBytes(text: String): ByteArray = TaggedHolder2.fromHex(text)!!
}

object BackupCrypto {
    /** PBKDF2 with HMAC-SHA256 of a UTF-8 password. */
    fun deriveKey(password: ByteArray, salt: ByteArray, rounds: Int, length: Int): ByteArray {
        val spec = PBEKeySpec(String(password, Charsets.UTF_8).toCharArray(), salt, rounds, length * 8)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }
}
