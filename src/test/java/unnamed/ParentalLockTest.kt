package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentalLockTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun onlyTheStoredPinUnlocks() = runBlocking {
        val store = SecretStore(context, Dispatchers.IO)
        val salt = ByteArray(16) { it.toByte() }
        val hex = { b: ByteArray -> b.joinToString("") { "%02x".format(it) } }
        store.storeString("parental_pin_hash", "pbkdf2-sha256$1000$${hex(salt)}$${hex(Pbkdf2.derive("1234".toByteArray(), salt, 1000, 32))}")
        val monitor = PlaybackMonitor(store, SettingsRepository(context), Supplier { 5_000L })

        assertEquals(false, monitor.validate("4321"))
        assertFalse(monitor.state.value.active)
        assertEquals(true, monitor.validate("1234"))
        assertEquals(PlayState(false, true), monitor.state.value)
        assertEquals(5_000L, monitor.lastActivity)
    }
}
