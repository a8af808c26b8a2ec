package unnamed

/** Click lambdas (merged set). Case 0: SkyToggleRow hands the opposite of checked to onToggle. */
class ye0(@JvmField val onToggle: oz1, @JvmField val checked: Boolean, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? {
        when (mode) {
            0 -> onToggle.b(!checked)
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
