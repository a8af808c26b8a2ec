/*
 * Builds LoginViewModel through the app graph's view-model factory and submits a login against a
 * backend that refuses the session. It then expects the state to end as Error(UNAVAILABLE). The
 * store is cleared after each test so the view model is released.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone setup screen's view model, made by the graph's factory, against a backend that refuses the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApplication::class)
class PhoneSetupTest {
    private val graph = Queries.componentOf(RuntimeEnvironment.getApplication()) as AppGraph
    private val store = ViewModelStore()

    @After
    fun close() = store.clear()

    @Test
    fun refusedSessionEndsOnTheUnavailableState() {
        val login = ViewModelProvider(store, graph.viewModelFactory())[LoginViewModel::class.java]
        login.submitLogin()
        var state = login.uiStateFlow.value
        // Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each round so
        // posted work runs; it stops at the first state other than Idle.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = login.uiStateFlow.value
            if (state != LoginUiState.Idle) break
            Thread.sleep(50)
        }
        assertEquals(LoginUiState.Error(LoginStatus.UNAVAILABLE), state)
    }
}
