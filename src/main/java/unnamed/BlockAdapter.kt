package unnamed

/**
 * Frame blocks (merged set). Case 1: ComposeUiKt.animateValue's caller block gets each frame's value
 * and velocity (block(value, velocity)).
 */
class BlockAdapter(@JvmField val block: Function2<*, *, *>, mode: Byte) : (AnimationFrameScopeFloat) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimationFrameScopeFloat) {
        when (mode) {
            1 -> (block as Function2<Any?, Any?, Any?>).invoke(scope.value, scope.velocity)
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
