package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The VOD player screen's view model (VodPlayerKt.VodPlayerScreen), written from its callers. So far
 * it holds the two flows that the screen's effects collect (ResumableTask cases 26 and 27); the
 * screen's other members come with VodPlayerKt.
 */
class VodPlayerViewModel : ViewModel() {
    /** Requests to leave the player: the screen's close effect runs onClose for each (case 26). */
    @JvmField
    val closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The player's session, null while there is none; each value goes to a SessionHandler (case 27). */
    @JvmField
    val sessions = MutableStateFlow<Any?>(null)
}
