/*
 * Composes one item of a cross-fade. Its alpha is animated by the shared transition toward 1 while
 * the transition targets this item, and toward 0 otherwise. The item's content is drawn inside a
 * box under that alpha, with the given spec shaping every change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * One entry of SkyUiKt's cross-fade: the content of item, faded in while it is the transition's
 * target and out otherwise.
 */
class xt0(@JvmField val transition: cg6, @JvmField val animationSpec: or1, @JvmField val item: Any?, @JvmField val content: ComposableLambdaImpl) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        compose(composer) {
            // animateFloat maps each transition state to a target. Going from A to B, A's entry
            // runs from 1 to 0 and B's from 0 to 1, both timed by animationSpec.
            @Suppress("UNCHECKED_CAST")
            val alpha by (transition.transition as androidx.compose.animation.core.Transition<Any?>)
                .animateFloat(transitionSpec = { animationSpec as FiniteAnimationSpec<Float> }) { if (it == item) 1f else 0f }
            // The alpha is read inside the graphicsLayer block, so each animation frame updates
            // the layer instead of recomposing the content.
            Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                content.invoke(item, currentComposer, 0)
            }
        }
        return kotlin.Unit
    }
}
