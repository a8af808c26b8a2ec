/*
 * Checks that an immediate backup asked for while no account is signed in returns an error with no
 * detail and leaves the backup's preferences empty. A stored playlist is set up first, so the
 * missing account is the only thing that can stop it. The graph comes from the test application,
 * so the backup, the sync engine and this test all read the same database.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "Back up now" without a signed-in account sends nothing and stores nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class CloudBackupTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
    private val db = graph.databaseProvider.get()

    @After
    fun close() = db.close()

    @Test
    fun backupNowWithoutAccountIsAnError() = runBlocking {
        // A playlist to back up, so only the missing account stops the upload.
        graph.secretStoreProvider.get().storeString("src-1", """{"type":"url","url":"http://127.0.0.1/list.m3u"}""")
        // This provider row names the secret stored above by the same key "src-1", so the sync
        // engine's snapshot can turn the row into a playlist.
        db.movieDao().insert(
            ProviderRecord(0, "Home", ProviderType.M3U, "src-1", "localhost", true, ProviderStatus.READY, null, null,
                0, 0, 1L, null, null, 0, 0, 0, 0, null, null, null),
        )
        // Exactly one playlist in the snapshot shows that there was something to back up before
        // the backup was asked for.
        assertEquals(1, graph.syncEngineProvider.get().snapshot("TV").playlists.size)
        val backup = graph.cloudBackupProvider.get()
        assertEquals(ErrorResult(null), backup.backupNow(true))
        // An empty map shows that backupNow wrote no preference entry on the way to its error.
        assertEquals(emptyMap<String, Any?>(), backup.prefs.all)
    }
}
