package unnamed

/** Predicates (merged set). Case 3: a cross-fade entry is dropped once it is not the transition's target. */
class dg(@JvmField val transition: cg6, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? = when (mode) {
        3 -> p0 != transition.d.value
        else -> throw IllegalStateException("mode $mode")
    }
}
