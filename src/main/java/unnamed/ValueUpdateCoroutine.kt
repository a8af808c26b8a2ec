/*
 * Moves a seekable transition toward a new value. A changed value cancels pending work and
 * restarts the transition at oldV with play time zero; an unchanged one only clears the pending
 * target. It then launches the first frame when animations exist and suspends until they finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.valueUpdateCoroutine(
    oldV: Any?,
    targetV: Any?,
    state: SeekableState,
    animatable: StateTransition,
    frameNanos: Float,
) {
    if (oldV != targetV) {
        state.cancelPending()
    } else {
        state.pendingTarget = null
        // Nothing to do when the current value already matches.
        if (state.currentState.value == oldV) return
    }

    if (oldV != targetV) {
        // Restart the transition from the new value.
        animatable.setInitialState(oldV)
        animatable.setPlayTimeNanos(0L)
        state.targetState.value = oldV
        animatable.setFraction(frameNanos)
    }

    state.updateFraction(frameNanos)

    if (state.animations.isNotEmpty()) {
        launch { state.runFirstFrame() }
    } else {
        // Long.MIN_VALUE marks that no start time is set when there is nothing to animate.
        state.startTimeNanos = Long.MIN_VALUE
    }

    state.awaitAnimations()
    state.finishAnimations()
}
