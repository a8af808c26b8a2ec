/*
 * Brings a float value toward zero frame by frame, and tracks its velocity, start time and a
 * running flag so that two animations cannot overlap. animateToZero reads a duration scale from
 * the coroutine context. It posts FrameStep callbacks to the context's frame clock and invokes
 * `kind` after each frame. When the value is not exactly zero at the end, it posts one
 * FinalFrameStep. The finally block resets the shared state even when the coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D as FloatValue
import androidx.compose.ui.MotionDurationScale as DurationScale
import unnamed.AfterFrameCallback as DownloadManager2
import unnamed.FloatAnimationSpec as AnimationScope
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimatableFloat(animationScope: AnimationScope) {
    @JvmField
    val scope = animationScope.get(AnimationConverters.DEFAULT)
    @JvmField
    var value = 0f
    @JvmField
    var velocity = ZERO
    @JvmField
    var startTime: Long = Long.MIN_VALUE
    @JvmField
    var animating = false

    companion object {
        @JvmField
        val ZERO = FloatValue(0.0f)
    }

    suspend fun animateToZero(runner: SwitchLambda, kind: DownloadManager2) {
        if (animating) {
            Preconditions.illegalState("animateToZero called while previous animation is running")
        }
        val durationScale = coroutineContext[ContextKeys.DURATION_SCALE] as DurationScale?
        val attractionRatio: Float = durationScale?.scaleFactor() ?: 1.0f
        animating = true
        try {
            // Step frame by frame until the value is close to zero; a zero scale stops after one frame
            do {
                if (abs(value) < 0.01f) break
                FrameClocks.of(coroutineContext).withFrame(FrameStep(this, attractionRatio, runner, 5))
                kind.invoke()
            } while (attractionRatio != 0.0f)
            if (abs(value) != 0.0f) {
                FrameClocks.of(coroutineContext).withFrame(FinalFrameStep(this, runner, 5))
                kind.invoke()
            }
        } finally {
            // Resetting here means a cancelled run still clears `animating`, so a later call won't
            // hit the illegal-state check.
            startTime = Long.MIN_VALUE
            velocity = ZERO
            animating = false
        }
    }
}
