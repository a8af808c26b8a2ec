/*
 * Checks the backup round trip between two SyncEngines, each over a fresh in-memory Room database
 * and its own preferences file. BackupExportTask writes one engine's provider, favorite, history
 * rows and settings into a byte stream and reports a UiMessage. backupRestoreCoroutine then reads
 * those bytes into the other engine. Both engines share one SecretStore keyed by the provider's
 * source key, so each test removes the stored login before restoring. That way only the restore
 * can bring the login back, and only the export password decides whether it does.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.database.SkyDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalBackupTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The source and target engines both use this one store, which is why removeString between
     * export and restore is needed to see what the restore itself wrote.
     */
    private val secrets = SecretStore(context, Dispatchers.IO)
    /**
     * Login JSON stored under the provider's source key; its "password" field must not appear as
     * such in the exported bytes.
     */
    private val login = """{"type":"xtream","serverUrl":"http://127.0.0.1:1","username":"u","password":"p"}"""

    /**
     * Each name gets its own preferences file under filesDir, keeping source and target settings
     * apart; each name is created once per test.
     */
    private fun settings(name: String) = PreferenceDataStoreFactory.create { File(context.filesDir, "$name.preferences_pb") }

    /**
     * Every call builds a new in-memory database, so a target engine starts with no providers and
     * nothing carries over between tests.
     */
    private fun engine(settings: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>) =
        SyncEngine(Room.inMemoryDatabaseBuilder(context, SkyDatabase::class.java).build(), settings, secrets, Dispatchers.IO)

    @Test
    fun backupWithPasswordRestoresPlaylistLoginDataAndSettings() = runBlocking {
        val sourceSettings = settings("source")
        // These two keys are what the export message later counts as "2 settings".
        sourceSettings.edit { it[PrefKeys.themeKey] = "LIGHT"; it[PrefKeys.activeProviderKey] = 1L }
        val source = engine(sourceSettings)
        // Favorite and history rows reach the provider only through providerKey 'k1', the same
        // value as its sourceKey and the secret's key.
        runDbSuspending(source.database, false, true) { c ->
            c.exec("INSERT INTO provider (name, type, sourceKey, displayAddress, createdAt, status) VALUES ('TV', 'XTREAM', 'k1', '127.0.0.1', 1, 'READY')")
            c.exec("INSERT INTO favorite (providerKey, kind, stableKey, addedAt) VALUES ('k1', 'LIVE', 'ch1', 5)")
            c.exec("INSERT INTO watch_history (providerKey, kind, stableKey, lastWatchedAt, watchCount) VALUES ('k1', 'LIVE', 'ch1', 9, 2)")
        }
        secrets.storeString("k1", login)

        val file = ByteArrayOutputStream()
        val result = mutableStateOf<Any?>(null)
        // The password state holds "secret", so the export includes logins; the output lambda
        // hands back the in-memory stream and the message lands in result.
        BackupExportTask(ChannelCache(context, "failed"), source, { file }, { "backup.json" }, mutableStateOf("secret"), result)
            .invoke(this)
        // The counts follow the seeded data: one provider row and the two preference keys set
        // above.
        assertEquals("Saved backup.json with logins (1 playlists, 2 settings)", (result.value as UiMessage).text)
        assertFalse(file.toString().contains("\"password\""))

        secrets.removeString("k1")
        val targetSettings = settings("target")
        val target = engine(targetSettings)
        // The same bytes restored with a different password fail as AuthRejected rather than
        // restoring without logins.
        val wrong = backupRestoreCoroutine(ByteArrayInputStream(file.toByteArray()), "other", target)
        assertTrue((wrong as Failure).error is AppError.Network.AuthRejected)

        val restored = backupRestoreCoroutine(ByteArrayInputStream(file.toByteArray()), "secret", target)
        // Four counts for what came back; with the right password each seeded kind is restored,
        // the login included.
        assertEquals(RestoreCounts(1, 1, 1, 2), (restored as Success<*>).value)
        assertEquals(login, secrets.loadString("k1"))
        // The restored favorite resolves to the restored provider's name through its 'k1' key.
        assertEquals(listOf("TV"), target.dao.getFavorites().map { it.name })
        assertEquals(1, (performSuspending(target.dao.db, true, false, DaoQuery(target.dao, 24)) as List<*>).size)
        assertEquals("LIGHT", targetSettings.data.first()[PrefKeys.themeKey])
        assertEquals(1L, targetSettings.data.first()[PrefKeys.activeProviderKey])
        // Restored again, the playlist that is here now keeps the login it has.
        val changed = login.replace("\"p\"", "\"q\"")
        secrets.storeString("k1", changed)
        backupRestoreCoroutine(ByteArrayInputStream(file.toByteArray()), "secret", target)
        assertEquals(changed, secrets.loadString("k1"))
    }

    @Test
    fun backupWithoutPasswordLeavesLoginsOutAndOtherFilesAreRefused() = runBlocking {
        // No password here, so logins are left out of the export.
        val source = engine(settings("plain"))
        runDbSuspending(source.database, false, true) { c ->
            c.exec("INSERT INTO provider (name, type, sourceKey, displayAddress, createdAt, status) VALUES ('TV', 'M3U', 'k2', 'host', 1, 'READY')")
        }
        secrets.storeString("k2", login)
        val file = ByteArrayOutputStream()
        val result = mutableStateOf<Any?>(null)
        // A null password gives a message without "with logins", and "0 settings" because this
        // engine's preferences file was never edited.
        BackupExportTask(ChannelCache(context, "failed"), source, { file }, { "plain.json" }, mutableStateOf(null), result).invoke(this)
        assertEquals("Saved plain.json (1 playlists, 0 settings)", (result.value as UiMessage).text)
        // Nothing from the stored login JSON is written to the file.
        assertFalse(file.toString().contains("127.0.0.1"))

        secrets.removeString("k2")
        val target = engine(settings("plain-target"))
        // A password is passed, but the file holds no logins, so only the playlist is restored and
        // the other three counts stay zero.
        val restored = backupRestoreCoroutine(ByteArrayInputStream(file.toByteArray()), "any", target)
        assertEquals(RestoreCounts(1, 0, 0, 0), (restored as Success<*>).value)
        assertEquals(null, secrets.loadString("k2"))
        // Bytes that parse as JSON but are not a backup fail with a Parse error, before any
        // password is needed.
        val other = backupRestoreCoroutine(ByteArrayInputStream("{}".toByteArray()), null, target)
        assertEquals(com.lorreza.skyiptv.core.common.AppError.Parse("not a Zapo backup"), (other as Failure).error)
    }
}
