package unnamed

/**
 * Suspend function references with their reflection data; ComposeUtils imports it under the name
 * gb0. Case 21: os6.unlock(pin) on the bound view model (the VOD screen's PIN dialog: true when the
 * PIN opened the lock).
 */
class UnlockReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    mode: Byte,
) : SuspendCall(), c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    override suspend fun body(receiver: Any?): Any? = when (mode) {
        21 -> (this.receiver as os6).unlock(receiver as String)
        else -> throw IllegalStateException("mode $mode")
    }
}
