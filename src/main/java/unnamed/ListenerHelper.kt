package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged collectors; [kind] selects the body. Kinds 6 and 19 (WorkerTaskCoroutine kinds 5 and 6)
 * keep the latest value collected for [owner] in [holder].
 */
class ListenerHelper(private val holder: Any?, private val owner: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            6, 19 -> (holder as ObjectHolder).value = value
            else -> throw IllegalStateException("ListenerHelper kind $kind does not collect")
        }
    }
}
