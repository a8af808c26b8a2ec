package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A repository write by id, merged by R8 (trailing mode), run on the repository's dispatcher by
 * ContinuationTask2: 3 renames a channel (the channel editor's rename dialog, through
 * ChannelUseCase): its custom name in the user's channel prefs, keyed by the provider's sourceKey
 * and the channel's stableKey; an unknown channel or provider changes nothing. Mode 2 (an item's
 * change, ContinuationTask2 case 0) has no caller in the first commit.
 */
class IdValueTask(
    @JvmField val repository: Any?,
    @JvmField val id: Long,
    @JvmField val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        when (mode.toInt()) {
            3 -> {
                val editor = repository as ChannelEditor
                val name = value as String? ?: return
                val channel = editor.channels.load(id) ?: return
                val provider = editor.categories.delayMillis(channel.providerId) ?: return
                editor.channels.setLabel(provider.sourceKey, channel.stableKey, name)
            }
            else -> throw UnsupportedOperationException("IdValueTask mode $mode has no caller")
        }
    }
}
