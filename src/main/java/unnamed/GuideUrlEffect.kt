package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The guide address dialog's effect (mode 14): puts the playlist's stored guide address in the
 * field when the dialog opens.
 */
class GuideUrlEffect(
    private val state: PinController,
    private val item: ProviderInfo,
    private val url: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val mode: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun load() {
        val stored = state.guideUrl(item.providerId)
        if (stored != null) url.value = stored
    }
}
