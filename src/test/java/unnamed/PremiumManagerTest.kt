/*
 * Checks that a refused premium sign-in leaves no trace: the manager from the app graph reports
 * the backend as unavailable, stores no email, keeps its state inactive, has no session to refresh
 * and refuses account deletion.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class PremiumManagerTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph

    // The account backend is a stand-in that refuses every call: premium stays off, nothing is stored.
    @Test
    fun refusedSignInLeavesPremiumOffAndNoSession() = runBlocking {
        val prefs = graph.secretStoreProvider.get()
        val manager = graph.premiumManagerProvider.get()

        assertEquals(AuthResult.Failure(AuthError.UNAVAILABLE), manager.signIn(" Someone@Example.org ", "secret"))
        assertNull(prefs.loadString("premium_email"))
        assertFalse(manager.stateFlow.value.active)
        assertNull(manager.refreshSession(false))
        // With no signed-in session, deleting the account with a password is answered as invalid
        // credentials rather than unavailable.
        assertEquals(AuthError.INVALID_CREDENTIALS, manager.deleteAccount("secret"))
    }
}
