package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow whose body is a suspend block over the collector (kotlinx's flow { }); SeriesDetailViewModel's kind 9. */
class LambdaFlow(private val block: suspend (FlowCollector<Any?>) -> Unit, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = block(collector)
}
