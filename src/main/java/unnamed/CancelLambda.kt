@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.core.AnimationState

/** Cancel callbacks (merged set). Case 0: an animation's frame scope cancelled marks its state not running. */
class CancelLambda(@JvmField val state: AnimationState<*, *>, mode: Byte) : () -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke() {
        when (mode) {
            0 -> state.isRunning = false
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
