package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A kotlinx FlowCollector that the app's own code makes. The Java collectors name emit
 * handleSuspend and the Kotlin ones invoke; each implements one of the two.
 */
interface FlowCollector2 : FlowCollector<Any?> {
    suspend fun handleSuspend(value: Any?): Any? {
        invoke(value)
        return Unit
    }

    suspend fun invoke(value: Any?) {
        handleSuspend(value)
    }

    override suspend fun emit(value: Any?) {
        handleSuspend(value)
    }
}
