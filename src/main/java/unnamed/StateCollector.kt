package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** R8-merged collectors; [kind] selects the body. */
class StateCollector(private val target: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // 23 (ResumableTask case 28): each state goes to the listener
            else -> (target as StateListener).onState(value)
        }
    }
}
