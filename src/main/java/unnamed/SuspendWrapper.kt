/*
 * Wraps an upstream flow so that each collection hands the downstream collector to CallArgs with a
 * code chosen by mode: 2 for mode 0, 20 for mode 1, and 21 for any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendWrapper(
    val upstream: Flow<Any?>,
    val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0.toByte() -> upstream.collect(CallArgs(collector, 2.toByte()))
            1.toByte() -> upstream.collect(CallArgs(collector, 20.toByte()))
            else       -> upstream.collect(CallArgs(collector, 21.toByte()))
        }
    }
}
