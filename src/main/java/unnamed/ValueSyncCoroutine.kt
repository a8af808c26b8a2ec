/*
 * Resyncs a StateHolder after a dropped cancellation. Differing values animate back toward
 * currentValue. Equal values snap to completionHandler, under the holder's mutex, when anchors
 * exist and the holder does not already rest there.
 */
package unnamed

suspend fun handleDroppedCancellation(
    currentValue: Float,
    targetValue: Float,
    cancellationDebounce: StateHolder,
    completionHandler: AnchorValue
) {
    if (currentValue != targetValue) {
        cancellationDebounce.animateTo(currentValue, cancellationDebounce.currentValue.value)
    }
    if (currentValue == targetValue) {
        val anchors = cancellationDebounce.anchors
        // Only resync when the holder does not already rest on the requested value
        if (anchors != null &&
            (cancellationDebounce.targetState.value != completionHandler ||
                cancellationDebounce.currentValue.value != completionHandler)
        ) {
            runMutation(cancellationDebounce.mutex) {
                cancellationDebounce.snapTo(completionHandler, anchors)
            }
        }
    }
}
