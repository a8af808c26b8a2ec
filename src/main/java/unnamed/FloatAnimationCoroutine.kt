/*
 * Animates a float from 0 to the given value with the given spec, feeding each frame to a
 * scroll-step block that shares the previous value.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

suspend fun floatAnimationCoroutine(
	scope: ScrollScope,
	animationSpec: AnimationSpec<Float>,
	previousValue: Ref.FloatRef,
	value: Float
) {
	val block = ScrollStepBlock(previousValue, scope, 7)
	animate(0f, value, animationSpec = animationSpec, block = block)
}
