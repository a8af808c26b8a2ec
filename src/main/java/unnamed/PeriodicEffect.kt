package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * The live player screen's effect on a channel or replay change (PlayerScreenKt, kind 5): bumps the
 * controls tick, so the controls show again for the new channel.
 */
class PeriodicEffect(
    @Suppress("unused") private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val tick: MutableIntState,
) : PlayerEffect() {
    override suspend fun run(scope: CoroutineScope) {
        tick.intValue = tick.intValue + 1
    }
}
