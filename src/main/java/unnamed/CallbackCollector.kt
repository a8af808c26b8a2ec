package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a screen's callback for each value its view model's flow emits: kind 0 the live player's
 * onBack (ResumableTask case 5), kind 1 the VOD player's onClose (case 26).
 */
class CallbackCollector(private val callback: ActionCallback, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback.run()
    }
}
