package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** RequestDispatcher's collector for codes 12 and 13: hands each value on to downstream. */
class DownstreamCollector(private val downstream: FlowCollector<Any?>, private val code: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
