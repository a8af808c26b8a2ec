package unnamed

/**
 * Room's compatibility-mode transaction body (ComposeUtils.withTransaction): runs the caller's
 * suspend block inside the transaction context the database set up. mode is the merged case (0).
 */
class bv0(mode: Byte, continuation: Any?, @JvmField val block: oz1, @JvmField val db: v85) : SuspendCall() {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override suspend fun body(receiver: Any?): Any? = (block as suspend () -> Any?).invoke()
}
