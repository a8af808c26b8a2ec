package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

/** kotlinx.coroutines' flow operators under the names the code calls. */
object FlowOps {
    @JvmStatic suspend fun firstOrNull(flow: Flow<Any?>): Any? = flow.firstOrNull()

    @JvmStatic suspend fun collectWith(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)

    /** Passes a value on only when it differs from the one before (ResumableTask case 28). */
    @JvmStatic fun transform(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
