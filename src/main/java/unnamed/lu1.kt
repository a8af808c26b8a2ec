package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow.transformLatest under the name the Java files call (lu1.a(flow, transform)); their
 * flatMapLatest calls come here too, with an emitAll body.
 */
object lu1 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic fun a(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit): n90 = n90(flow.transformLatest(transform))
}
