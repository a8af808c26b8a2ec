package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/** A finite animation spec under the name SkyUiKt's transitions take. */
interface or1 : FiniteAnimationSpec<Any?>
