package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

/**
 * One frame of AnimatableFloat.animateToZero: advances the animated value toward zero by the time
 * since the last frame (divided by the duration scale; a zero scale jumps to the end of the spec),
 * then hands the change of value to beforeFrame. mode is the case number the compiled caller passes.
 */
class FrameStep(
    @JvmField val animation: AnimatableFloat,
    @JvmField val durationScale: Float,
    @JvmField val beforeFrame: SwitchLambda,
    @JvmField val mode: Int,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val state = animation
        if (state.startTime == Long.MIN_VALUE) {
            state.startTime = frameTime
        }
        val current = AnimationVector1D(state.value)
        val playTime = if (durationScale == 0.0f) {
            state.scope.getDurationNanos(current, AnimatableFloat.ZERO, state.velocity)
        } else {
            ((frameTime - state.startTime) / durationScale).roundToLong()
        }
        val newValue = state.scope.getValueFromNanos(playTime, current, AnimatableFloat.ZERO, state.velocity).value
        state.velocity = state.scope.getVelocityFromNanos(playTime, current, AnimatableFloat.ZERO, state.velocity)
        state.startTime = frameTime
        val delta = state.value - newValue
        state.value = newValue
        beforeFrame.invoke(delta)
    }
}
