package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/** Flow.mapLatest under the name the Java files call (lu1.a(flow, transform)). */
object lu1 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic fun a(flow: Flow<Any?>, transform: suspend (Any?) -> Any?): n90 = n90(flow.mapLatest(transform))
}
