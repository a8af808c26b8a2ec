package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

/** A platform path effect (a dash pattern) handed to a DrawScope line as Compose's PathEffect. */
class PathEffectWrapper(@JvmField val effect: android.graphics.PathEffect) {
    fun asCompose(): PathEffect = effect.toComposePathEffect()
}
