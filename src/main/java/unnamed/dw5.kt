package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/** An animation spec of the theme's motion scheme (SkyUiKt's drop-down menu). */
class dw5(@JvmField val spec: FiniteAnimationSpec<Any?>) : or1, FiniteAnimationSpec<Any?> by spec
