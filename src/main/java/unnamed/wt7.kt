@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.flow.debounce
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider

/**
 * Compose and lifecycle calls under the names SkyUiKt uses: D the view model factory as given,
 * P a tween spec (duration, delay, easing; mask bit 0 duration 300, bit 1 delay 0, bit 2
 * FastOutSlowIn), H the layout node of a modifier node, G its coordinates, z the last node taken
 * from a vector of pending nodes.
 */
object wt7 {
    @JvmStatic fun H(node: v31): rs2? = (node as sp3).owner
    @JvmStatic fun G(node: v31): nz3? = (node as sp3).coordinates
    @JvmStatic fun z(pending: ov3?): sp3? = pending?.pop() as sp3?

    // kcore: the factory runs an initializer carried in the extras (lg7.M) before the owner's own.
    @JvmStatic fun D(factory: ViewModelProvider.Factory, composer: Composer): ViewModelProvider.Factory = InitializerAwareFactory(factory)

    @JvmStatic fun P(duration: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): yi6 =
        yi6(tween(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else 0, if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing))

    /** Flow.debounce(timeoutMillis). */
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    @JvmStatic fun m(flow: kotlinx.coroutines.flow.Flow<Any?>, timeoutMillis: Long): kotlinx.coroutines.flow.Flow<Any?> =
        flow.debounce(timeoutMillis)

    // jshared:
    /** Pushes the children of a node's layout node onto the vector (the focus walk of CoroutineFunctions; its layout nodes here have no children list: nothing is pushed). */
    @JvmStatic fun g(stack: ov3, node: sp3) {}
    /** The search screen's hint before anything is typed. */
    @JvmField val d: androidx.compose.runtime.internal.ComposableLambdaImpl = JsharedViews.searchHint
}
