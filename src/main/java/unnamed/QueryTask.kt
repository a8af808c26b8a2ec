package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The live player's PIN entry for a locked channel (ActionBlock case 20 launches it, kind 3): checks
 * the PIN with the view model (a right one unlocks and starts the channel), then sets the wrong-PIN
 * flag and clears the busy flag.
 */
class QueryTask(
    private val viewModel: PlayerViewModel2,
    private val pin: String,
    private val wrong: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : PlayerEffect() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            wrong.value = !LivePlayerActions.checkPin(viewModel, pin)
        } finally {
            busy.value = false
        }
    }
}
