package unnamed

import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** lazy { } under the name GradientTextSpan calls: the app's synchronized LazyValue. */
object Lazies {
    @JvmStatic fun create(initializer: Function0<Any?>): LazyValue = LazyValue(initializer)
}

/** Text paint helpers of ui-text (internal there) under the names the span files call. */
object PaintUtils {
    /** TextPaint.setAlpha(Float) of ui-text: NaN leaves the paint's alpha as it is. */
    @JvmStatic fun setAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }

    /** The brush's shader for a packed Size, or null while the size is unspecified or empty. */
    @JvmStatic fun shaderOf(brush: ShaderBrush, packedSize: Long): Shader? =
        if (PackedSize.isEmpty(packedSize)) null else brush.createShader(Size(packedSize))
}

/** The step block of animateScrollBy (mode 7): scrolls by each frame's change of the animated value. */
class ScrollStepBlock(
    private val previousValue: Ref.FloatRef,
    private val scope: ScrollScope,
    private val mode: Int
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (mode) {
            7 -> previousValue.element += scope.scrollBy(value - previousValue.element)
            else -> throw UnsupportedOperationException("ScrollStepBlock mode $mode")
        }
    }
}
