package unnamed

/** Frame blocks (merged set). Case 23: the default block of ComposeUiKt.animateToDefaults, which does nothing. */
class DefaultFrameBlock(mode: Byte) : (AnimationFrameScopeFloat) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(scope: AnimationFrameScopeFloat) {
        when (mode) {
            23 -> {}
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
