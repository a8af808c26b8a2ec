package unnamed

/**
 * Function references (merged set) with their reflection data (arity, receiver, owner class, name,
 * JVM signature, flags). Case 4: os6.cycleGridColumns() on the bound view model.
 */
class b26(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    mode: Byte,
) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? {
        when (mode) {
            4 -> (receiver as os6).cycleGridColumns()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
