package unnamed

import androidx.room.Transactor

/**
 * ComposeUtils.withTransaction on an open database already in a transaction: on the connection
 * Room hands over (a Transactor) the caller's block runs in an immediate transaction. mode is the
 * merged case (1).
 */
class av0(mode: Byte, continuation: Any?, @JvmField val block: oz1, @JvmField val db: v85) : SuspendCall() {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override suspend fun body(receiver: Any?): Any? =
        (receiver as Transactor).withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
            (block as suspend () -> Any?).invoke()
        }
}
