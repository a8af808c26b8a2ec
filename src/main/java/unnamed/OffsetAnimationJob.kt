/*
 * Flings along the owner's axis only. It takes the x or y of distance, adjusts it, and runs the
 * fling on the runner's context, which sends each delta to owner.dispatch. It then writes the
 * adjusted consumed amount back into counter.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun runOffsetAnimation(
    scope: OffsetScope,
    owner: OffsetOwner,
    counter: CounterRef,
    distance: Difference3d
) {
    val dispatch: (Float) -> Float = { delta -> owner.dispatch(scope, delta) }
    val runner = owner.flingRunner
    // Read before the fling, so the component off the owner's axis keeps its earlier value.
    val start = counter.value
    val horizontal = owner.orientation == Axis.Horizontal
    val startValue = owner.adjust(
        if (horizontal) {
            distance.x
        } else {
            distance.y
        }
    )

    val consumed = withContext(runner.context) {
        runner.fling(startValue, dispatch)
    }
    val adjusted = owner.adjust(consumed)
    // Only the component along the owner's axis is replaced.
    counter.value = if (owner.orientation == Axis.Horizontal) {
        start.copy(x = adjusted)
    } else {
        start.copy(y = adjusted)
    }
}
