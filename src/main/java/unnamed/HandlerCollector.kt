package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each session value to a [SessionHandler]: kind 0 for the live player (ResumableTask
 * case 6), kind 2 for the VOD player (case 27).
 */
class HandlerCollector(private val handler: SessionHandler, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.onSession(value)
    }
}
