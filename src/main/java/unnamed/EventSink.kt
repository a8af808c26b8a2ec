package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to a flow collector ([sink]); DelegatingCallback kind 1 collects into it. */
class EventSink(@JvmField val sink: FlowCollector<Any?>) {
    suspend fun send(value: Any?) = sink.emit(value)
}
