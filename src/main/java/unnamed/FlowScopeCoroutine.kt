/*
 * Collects values for one of three uses, with its four untyped slots read differently per variant.
 * Variant 0 keeps the running Job in a shared ObjectRef, so each emit cancels and awaits the
 * previous transform before launching the next in the given scope. Variant 1 forwards each boolean
 * to show or hide. The other variant keeps press, hover and focus counts in IntRefs that persist
 * across emits and mirrors them into the node's flags. The refs are owned by the caller and
 * mutated on every emit, so one instance must not collect concurrently.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector shared by three flows; [variant] selects the behaviour:
 * 0 restarts the latest transform for every value, 1 shows or hides an overlay,
 * anything else counts interactions and updates the node's state flags.
 */
class FlowScopeCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val variant: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val previousRef = first as Ref.ObjectRef<Job?>
                val previous = previousRef.element
                if (previous != null) {
                    // The running transform is replaced by the one for the newer value.
                    previous.cancel(FlowChildCancelledException("Child of the scoped flow was cancelled"))
                    // Joining after cancel guarantees the old transform has finished before the
                    // new one starts, so two never emit downstream at once.
                    previous.join()
                }
                @Suppress("UNCHECKED_CAST")
                val block = LatestValueBlock(third as LatestTransformFlow, fourth as FlowCollector<Any?>, value, null)
                // UNDISPATCHED starts the block right away in the caller's thread, and the Job is
                // stored for the next emit to cancel.
                previousRef.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = block)
            }
            1 -> {
                val visible = value as Boolean
                val state = third as OverlayState
                val target = first as OverlayTarget
                // A true value still hides the overlay when the target is not attached.
                if (visible && target.isAttached()) {
                    Overlays.show(second as OverlayHost, target, state.currentContent(), fourth as OverlayStyle, state.anchor)
                } else {
                    Overlays.hide(target)
                }
            }
            else -> {
                val interaction = value as UiInteraction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Starts increment and ends decrement; PressEnd and PressCancel both end a press.
                // With two PressStart and one PressEnd the count is 1 and pressed stays true.
                if (interaction is PressStart) {
                    pressCount.element++
                } else if (interaction is PressEnd) {
                    pressCount.element--
                } else if (interaction is PressCancel) {
                    pressCount.element--
                } else if (interaction is HoverStart) {
                    hoverCount.element++
                } else if (interaction is HoverEnd) {
                    hoverCount.element--
                } else if (interaction is FocusGained) {
                    focusCount.element++
                } else if (interaction is FocusLost) {
                    focusCount.element--
                }
                // Using "> 0" means an unmatched end that drives a count negative reads as false,
                // not as active.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as InteractionStateNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Only a real flag change triggers a redraw, so repeated events that leave all
                // three flags the same cost nothing.
                if (changed) {
                    NodeInvalidation.redraw(node)
                }
            }
        }
    }
}
