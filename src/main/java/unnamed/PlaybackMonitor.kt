package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** The parental lock's state: enabled while a PIN is set, active while it is entered and not timed out. */
data class PlayState(@JvmField val enabled: Boolean, @JvmField val active: Boolean) {
    /** Whether locked content asks for the PIN now: a PIN is set and not entered (ActionBlock kinds 9/15). */
    fun isLocking(): Boolean = enabled && !active
}

/** The settings the relock loop reads (TaskCoroutine2 kind 4). */
typealias Session = AppSettings

val AppSettings.idleMinutes: Int get() = parentalRelockMinutes

/** The settings as the relock loop follows them. */
val SettingsRepository.flow: Flow<AppSettings> get() = settingsState

/**
 * The parental-lock monitor: a right PIN makes the lock active, every key press counts as activity,
 * and the relock loop (TaskCoroutine2 kind 4) clears active after the idle limit.
 */
class PlaybackMonitor(
    @JvmField val settings: SecretStore,
    @JvmField val source: SettingsRepository,
    @JvmField val clock: Supplier<Long>,
) {
    @JvmField val state = MutableStateFlow(PlayState(false, false))

    @Volatile @JvmField var lastActivity = 0L

    fun onInteraction() {
        lastActivity = clock.get()
    }

    /** Checks the PIN against the stored "pbkdf2-sha256$iterations$salt$hash"; no stored hash fails. */
    suspend fun validate(pin: String): Any {
        val stored = settings.loadString(PIN_HASH_KEY) ?: return false
        val ok = withContext(Dispatchers.Default) { Pbkdf2.matches(pin, stored) }
        if (ok) {
            lastActivity = clock.get()
            state.update { PlayState(it.enabled, true) }
        }
        return ok
    }

    /** Reads whether a PIN is stored (enabled); the graph does so once when it makes the monitor. */
    suspend fun load() {
        val set = settings.loadString(PIN_HASH_KEY) != null
        state.update { PlayState(set, set && it.active) }
    }

    /**
     * The relock loop (TaskCoroutine2 kind 4's body): every 20 s, the first time 20 s after it
     * starts, an open lock closes once no input came for the settings' idle minutes (0: only when
     * the app closes).
     */
    suspend fun relock() {
        while (true) {
            delay(20_000L)
            val idle = source.flow.first().idleMinutes
            val current = state.value
            if (current.active && idle > 0 && clock.get() - lastActivity > idle * 60_000L) {
                state.compareAndSet(current, PlayState(current.enabled, false))
            }
        }
    }

    /** The settings' PIN changes (PinController): set and whether the lock is open now. */
    fun pinChanged(set: Boolean, open: Boolean) {
        if (open) lastActivity = clock.get()
        state.value = PlayState(set, set && open)
    }

    companion object {
        const val PIN_HASH_KEY = "parental_pin_hash"
    }
}

/** PBKDF2-HMAC-SHA256 over the JDK, with salts and hashes written as lowercase hex. */
object Pbkdf2 {
    @JvmStatic
    fun derive(password: ByteArray, salt: ByteArray, iterations: Int, length: Int): ByteArray {
        val spec = PBEKeySpec(String(password, Charsets.UTF_8).toCharArray(), salt, iterations, length * 8)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }

    /** Checks a PIN against its stored "pbkdf2-sha256$iterations$salt$hash"; another form fails. */
    @JvmStatic
    fun matches(pin: String, stored: String): Boolean {
        val parts = stored.split('$')
        if (parts.size != 4 || parts[0] != "pbkdf2-sha256") return false
        val iterations = parts[1].toIntOrNull()?.takeIf { it > 0 } ?: return false
        val salt = decode(parts[2]) ?: return false
        val expected = decode(parts[3]) ?: return false
        return MessageDigest.isEqual(derive(pin.toByteArray(Charsets.UTF_8), salt, iterations, expected.size), expected)
    }

    /** A PIN's stored form: a fresh 16-byte salt, 60000 iterations and a 32-byte key (SuspendTaskLambda case 13). */
    @JvmStatic
    fun hash(pin: String): String {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val derived = derive(pin.toByteArray(Charsets.UTF_8), salt, 60000, 32)
        return "pbkdf2-sha256$60000$${hex(salt)}$${hex(derived)}"
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    /** Hex to bytes; null for an odd length or a non-hex digit. */
    @JvmStatic
    fun decode(hex: String): ByteArray? {
        if (hex.length % 2 != 0) return null
        return ByteArray(hex.length / 2) { i ->
            hex.substring(i * 2, i * 2 + 2).toIntOrNull(16)?.toByte() ?: return null
        }
    }
}
