package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Latest-value transforms over the providers' records (lu1.a, transformLatest), by [mode]: 9, a
 * provider id, follows that provider's record (null once it is gone).
 */
class ArchiveLookupLambda(
    private val mode: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val loader: ArchiveLoader,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val providerId = value as Long
        collector.emitAll(loader.archives.map { list -> list.firstOrNull { it.id == providerId } })
    }
}
