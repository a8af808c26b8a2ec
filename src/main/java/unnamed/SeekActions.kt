package unnamed

/**
 * The seek buttons of ComposeUiKt.PlayerControls (a merged set of Function0 lambdas over onSeekBy):
 * case 24 rewinds 10 seconds, case 25 goes forward 10 seconds.
 */
class SeekLambda(@JvmField val onSeekBy: (Long) -> Unit, mode: Byte) : () -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke() {
        when (mode) {
            24 -> onSeekBy(-10_000L)
            25 -> onSeekBy(10_000L)
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
