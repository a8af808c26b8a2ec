package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** The Float to vector converter of Compose animations, under the name SkyUiKt uses. */
class zi6 private constructor(@JvmField val converter: TwoWayConverter<Float, AnimationVector1D>) :
    TwoWayConverter<Float, AnimationVector1D> by converter {
    companion object {
        @JvmField val FLOAT = zi6(Float.VectorConverter)
    }
}
