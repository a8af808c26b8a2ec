package unnamed

/**
 * Key handlers (merged set, KeyEvent to whether it was used). Case 5: any key on the player's
 * controls counts as interaction (they stay shown); the key goes on to its target.
 */
class KeyEventLambda(@JvmField val onInteraction: () -> Unit, mode: Byte) : (Any?) -> Any? {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(event: Any?): Any? = when (mode) {
        5 -> {
            onInteraction()
            false
        }
        else -> throw IllegalStateException("mode $mode")
    }
}
