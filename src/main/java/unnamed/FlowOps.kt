package unnamed

import kotlinx.coroutines.flow.transform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

/** kotlinx.coroutines' flow operators under the names the code calls. */
object FlowOps {
    @JvmStatic suspend fun firstOrNull(flow: Flow<Any?>): Any? = flow.firstOrNull()

    @JvmStatic suspend fun collectWith(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)

    /** Passes on a value only when it differs from the one before. */
    @JvmStatic fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** A flow of the one value. */
    @JvmStatic fun constant(value: Any?): Flow<Any?> = flowOf(value)

    /** Passes a value on only when it differs from the one before (ResumableTask case 28). */
    @JvmStatic fun transform(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    // root: Flow.transform with a transform the files made as a suspend (collector, value) function (ScopedStateHolder).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transform(flow: Flow<Any?>, block: Function3<*, *, *, *>): Flow<Any?> =
        flow.transform(block as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)
}
