package unnamed

import kotlinx.coroutines.flow.emitAll as emitAllOf

/** The empty flow (kotlinx.coroutines.flow.emptyFlow()) as the files read it. */
object EmptyFlow {
    @JvmField
    val INSTANCE: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow()
}

/** kotlinx.coroutines.flow.emptyFlow() for the Kotlin files that call it without its import. */
fun <T> emptyFlow(): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.emptyFlow()

/** kotlinx.coroutines.flow.emitAll for the Kotlin files that call it without its import. */
suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emitAll(flow: kotlinx.coroutines.flow.Flow<T>) {
    emitAllOf(flow)
}
