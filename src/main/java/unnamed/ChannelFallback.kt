package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A stream error while a recording runs (mode 14): the provider's connection limit is checked
 * again (PlaybackController2.syncStreamState); when no stream conflict follows, the error stands.
 */
class ChannelFallback(
    private val controller: PlaybackController2,
    @Suppress("UNUSED_PARAMETER") channel: Channel2,
    private val error: PlaybackError,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        controller.syncStreamState()
        if (controller.stateFlow.value.streamConflict == null) controller.setError(error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
