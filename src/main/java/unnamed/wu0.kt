@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.util.internalPerform

/**
 * The body ComposeUtils.withTransactionSuspend (Room's performSuspending) runs in the database's
 * coroutine context: it takes a connection (read-only or not, in a transaction or not) and hands
 * its raw SQLite connection to block.
 */
class wu0(
    continuation: Any?,
    @JvmField val db: v85,
    @JvmField val readOnly: Boolean,
    @JvmField val inTransaction: Boolean,
    @JvmField val block: oz1,
) : SuspendCall() {
    override suspend fun body(receiver: Any?): Any? =
        db.internalPerform(readOnly, inTransaction) { connection: androidx.room.PooledConnection ->
            block.invoke((connection as RawConnectionAccessor).rawConnection)
        }
}
