/*
 * Checks that SecretStore returns what it stored, null for an unknown key, null once the key file
 * is replaced, and null after removal.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecretStoreTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun storedSecretReadsBackAndIsLostWithItsKey() = runBlocking {
        val store = SecretStore(context, Dispatchers.IO)
        store.storeString("session", "token-1")
        assertEquals("token-1", store.loadString("session"))
        assertNull(store.loadString("missing"))

        // No keystore here, so the app-private key file is used; a new key makes old values unreadable.
        File(context.noBackupFilesDir, "secrets.key").writeBytes(ByteArray(32) { 7 })
        assertNull(SecretStore(context, Dispatchers.IO).loadString("session"))

        store.removeString("session")
        assertNull(store.loadString("session"))
    }
}
