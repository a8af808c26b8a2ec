package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** RequestDispatcher's collector for codes 16 and 17: forwards each value to downstream. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val code: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
