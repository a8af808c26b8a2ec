/*
 * Handles one later frame of an animation: it passes the shared frame scope, the frame time and
 * the duration scale to doAnimationFrameWithScale, which advances state and runs block.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/** A later frame of ComposeUiKt.animate: advances the running frame scope to the frame's time. */
class NextFrameLambda(
    @JvmField val lateScope: Ref.ObjectRef<Any?>,
    @JvmField val durationScale: Float,
    @JvmField val animation: Animation<Float, AnimationVector1D>,
    @JvmField val state: AnimationState<Float, AnimationVector1D>,
    @JvmField val block: (AnimationFrameScopeFloat) -> Unit,
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        // lateScope.element must already hold the frame scope when this runs; a null element makes
        // the cast throw.
        doAnimationFrameWithScale(lateScope.element as AnimationFrameScopeFloat, frameTimeNanos, durationScale, animation, state, block)
    }
}
