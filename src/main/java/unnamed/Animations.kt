package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** Compose animation's suspending animate under the name the code calls. */
object Animations {
    /** animateFloatAsState(target, spec, label) (the player guide's timeline). */
    @JvmStatic fun animateFloatAsState(target: Float, spec: AnimationSpec<Float>, label: String, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<Float> =
        composeValue(composer) { androidx.compose.animation.core.animateFloatAsState(target, spec, label = label) }
    @JvmStatic suspend fun animate(initialValue: Float, targetValue: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(initialValue, targetValue, 0f, spec, block)
}

/** Compose animation's tween under the name the code calls. */
object Specs {
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<Float> = TweenSpec(durationMillis, delayMillis, easing)
}

/** Compose animation's standard easing (FastOutSlowInEasing). */
object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
}
