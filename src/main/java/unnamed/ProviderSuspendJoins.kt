package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

// The flow calls of the merged flow transforms (ProviderSuspendLambda) and the numeric checks of
// CoroutineFunctions, under their shortened names.

/** A coroutine dispatcher under its shortened name. */
typealias p50 = CoroutineDispatcher

/** Merged small flows selected by kind: 6 emits the value once. */
class ag0(private val value: Any?, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            6 -> collector.emit(value)
            else -> throw IllegalStateException("kind $kind")
        }
    }

    /** collect (a flow's one suspend member) under the name the continuation frame SuspendLambdaContinuation re-enters. */
    suspend fun b(collector: FlowCollector<Any?>) = collect(collector)
}

/** A read over the database, run again each time one of the tables changes, and on a dispatcher. */
object RoomFlows {
    @JvmStatic fun observe(database: Any?, tables: Array<String>, task: Any?): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val read = task as Function1<SQLiteConnection, Any?>
        return observeTables(database as RoomDatabase, tables) { read(it) }
    }

    @JvmStatic fun on(flow: Flow<*>, dispatcher: Any?): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (flow as Flow<Any?>).flowOn(dispatcher as CoroutineDispatcher)
    }
}
