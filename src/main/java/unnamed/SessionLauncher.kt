/*
 * Collects an upstream flow in one of two ways, selected by mode. In mode 0, values go through a
 * forwarding collector to the FlowCollector passed in. In any other mode, the argument is a
 * ProducerScope and values are sent to its channel.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionLauncher(
    private val mode: Byte,
    private val upstream: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?
) {

    suspend fun launch(argument: Any?) {
        when (mode.toInt()) {
            0 -> {
                val collector = argument as FlowCollector<Any?>
                val holder = Ref.ObjectRef<Any?>()
                // The holder starts at EMPTY_MARKER and is shared with the forwarding collector,
                // which receives it with transform.
                holder.element = EMPTY_MARKER
                upstream.collect(ForwardingCollector(holder, transform, collector, 2))
            }

            else -> {
                val scope = argument as ProducerScope<Any?>
                val sink = ChannelCollector(scope)
                collectWith(upstream, TransformTask(15, null, transform, sink))
            }
        }
    }
}
