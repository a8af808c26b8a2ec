/*
 * Wraps a tween spec so it can pass as or1 while animating exactly as that spec does; two wrappers
 * are equal when their specs are.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec

/** A tween spec (SkyUiKt's cross-fade). */
class yi6(@JvmField val spec: TweenSpec<Any?>) : or1, FiniteAnimationSpec<Any?> by spec {
    override fun equals(other: Any?): Boolean = other is yi6 && other.spec == spec
    override fun hashCode(): Int = spec.hashCode()
}
