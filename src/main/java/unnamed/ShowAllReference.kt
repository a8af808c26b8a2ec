package unnamed

/**
 * Function references with their reflection data (arity, receiver, owner class, name, JVM
 * signature, flags); ComposeUtils imports it under the name f6. Case 22: n82.showAll() on the bound
 * view model (the hidden-channels screen's show-all button).
 */
class ShowAllReference(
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
            22 -> (receiver as n82).showAll()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
