@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor

/**
 * ComposeUtils.withTransactionSuspend (Room's performSuspending) on an open database already in a
 * transaction: on the connection Room hands over, block gets the raw SQLite connection, inside a
 * transaction (deferred when read-only, else immediate) when inTransaction is set. mode is the
 * merged case (1).
 */
class vu0(
    @JvmField val inTransaction: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val db: v85,
    continuation: Any?,
    @JvmField val block: oz1,
    mode: Byte,
) : SuspendCall() {
    @JvmField val mode: Int = mode.toInt()

    override suspend fun body(receiver: Any?): Any? {
        val transactor = receiver as Transactor
        val run: () -> Any? = { block.invoke((transactor as RawConnectionAccessor).rawConnection) }
        if (!inTransaction) return run()
        val type = if (readOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        return transactor.withTransaction(type) { run() }
    }
}
