/*
 * Implements one suspend function object that, depending on a variant byte, either animates one of
 * two animatables of a DualAnimatableState to a fixed value or scrolls a semantics node vertically
 * by the passed amount. Variants 0 and 1 return Unit, and the scroll variant returns the vertical
 * distance that was consumed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

class FloatValueLambda private constructor(
    private val variant: Byte,
    private val receiver: Any,
    private val floatValue: Float
) : suspend (Any?) -> Any? {

    constructor(state: DualAnimatableState, value: Float, variant: Byte) : this(variant, state, value)

    /**
     * The scroll variant needs no target value, so it is created with 0f.
     */
    constructor(handler: ScrollCaptureHandler) : this(2, handler, 0f)

    override suspend fun invoke(arg: Any?): Any? {
        // Variant 0 drives the primary animatable and 1 the secondary one; any other value takes
        // the scroll path.
        when (variant.toInt()) {
            0 -> {
                val state = receiver as DualAnimatableState
                // If the chosen animatable is absent, nothing is animated and Unit is returned.
                val animatable = state.primaryAnimatable ?: return Unit
                animatable.animateTo(
                    floatValue,
                    if (state.useFallbackSpec) fallbackAnimationSpec else state.animationSpec
                )
                return Unit
            }

            1 -> {
                val state = receiver as DualAnimatableState
                val animatable = state.secondaryAnimatable ?: return Unit
                animatable.animateTo(
                    floatValue,
                    if (state.useFallbackSpec) fallbackAnimationSpec else state.animationSpec
                )
                return Unit
            }

            else -> {
                val handler = receiver as ScrollCaptureHandler
                // The argument must be a number; it becomes the vertical offset, with the
                // horizontal part fixed at zero.
                val delta = (arg as Number).toFloat()
                val scrollBy = handler.node.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
                    ?: throw IllegalStateException("Required value was null.")
                // Requires the node to expose a vertical scroll range.
                handler.node.unmergedConfig[SemanticsProperties.VerticalScrollAxisRange]
                val consumed = scrollBy(Offset(0f, delta))
                // Only the y part of the consumed offset is returned, matching the vertical-only
                // scroll.
                return consumed.y
            }
        }
    }
}
