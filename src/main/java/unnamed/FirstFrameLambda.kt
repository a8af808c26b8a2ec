package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/**
 * The first frame of ComposeUiKt.animate without a start time (a copy of animation-core's animate):
 * the frame's time starts the animation, whose frame scope goes into lateScope and gets its first
 * frame (doAnimationFrameWithScale).
 */
class FirstFrameLambda(
    @JvmField val lateScope: Ref.ObjectRef<Any?>,
    @JvmField val initialValue: Float,
    @JvmField val animation: Animation<Float, AnimationVector1D>,
    @JvmField val initialVelocity: AnimationVector,
    @JvmField val state: AnimationState<Float, AnimationVector1D>,
    @JvmField val durationScale: Float,
    @JvmField val block: (AnimationFrameScopeFloat) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val scope = animationScopeOf(initialValue, animation.typeConverter, initialVelocity, frameTimeNanos, animation.targetValue,
            frameTimeNanos, CancelLambda(state, 0.toByte()))
        doAnimationFrameWithScale(scope, frameTimeNanos, durationScale, animation, state, block)
        lateScope.element = scope
    }
}
