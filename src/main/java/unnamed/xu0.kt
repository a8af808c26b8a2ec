@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.util.internalPerform
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The body ComposeUtils.runInTransaction (Room's performBlocking) runs blocking: in the thread's
 * suspending-transaction context it takes a connection (read-only or not, in a transaction or not)
 * and hands its raw SQLite connection to block.
 */
class xu0(
    @JvmField val context: CoroutineContext,
    @JvmField val db: v85,
    @JvmField val inTransaction: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val block: oz1,
    continuation: Any?,
) : SuspendCall() {
    override suspend fun body(receiver: Any?): Any? = withContext(context) {
        db.internalPerform(readOnly, inTransaction) { connection: androidx.room.PooledConnection ->
            block.invoke((connection as RawConnectionAccessor).rawConnection)
        }
    }
}
