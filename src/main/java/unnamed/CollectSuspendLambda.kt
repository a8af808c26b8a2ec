/*
 * Holds three suspend callbacks: one cancels the old entry's owner job and returns the new entry,
 * one rethrows non-IOException errors but emits KeyedWriter(true) for an IOException, and one
 * emits the first non-fallback status, else the fallback.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class CollectSuspendLambda {
    suspend fun replaceEntry(previous: JobEntry, next: JobEntry): JobEntry {
        (previous.owner.job as Job).cancel(null)
        return next
    }

    suspend fun recoverIoError(collector: FlowCollector<Any?>, error: Throwable) {
        if (error !is IOException) throw error
        val signal = KeyedWriter(true)
        collector.emit(signal)
    }

    suspend fun emitFirstStatus(collector: FlowCollector<Any?>, statuses: Array<SourceStatus>) {
        val status: SourceStatus = statuses.firstOrNull { candidate ->
            candidate != SourceStatuses.fallback
        } ?: SourceStatuses.fallback
        collector.emit(status)
    }
}
